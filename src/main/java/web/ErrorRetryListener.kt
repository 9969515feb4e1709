package web

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

/**
 * The object WebActivity adds to its page as the JavaScript bridge "Android". The address search
 * page (ChallengeAddressDialog opens it) hands the picked address back through setAddress: the
 * address found as "address1" and, when the page gives one, its detail as "address2", in an OK
 * result (TabConfigCallback role 3 reads it), and the page closes.
 */
class ErrorRetryListener(private val activity: Activity) {
    @JavascriptInterface
    fun setAddress(address1: String, address2: String?) {
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("address1", address1).putExtra("address2", address2))
            activity.finish()
        }
    }
}
