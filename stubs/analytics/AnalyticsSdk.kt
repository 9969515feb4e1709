// Stand-in for the Firebase Analytics SDK's internal entry (not served by any registry here), as
// the splash's inlined setUserProperty reaches it: no SDK is ever started, so the client is null
// and the splash sets no user property.
package analytics

import android.content.Context

object AnalyticsSdk {
    /** The started SDK's client; null, as no Firebase app is started here. */
    @JvmStatic
    val client: AnalyticsClient? = null

    @JvmStatic
    val sdkContext: Context? = null

    @JvmStatic
    val sdkConfig: Any? = null

    /** The client's user-property call. */
    interface AnalyticsClient {
        fun setUserProperty(name: String, value: String?)
    }
}
