// Stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk.common), not served by any registry here:
// init only keeps the app key; no Kakao service is reached.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {

    /** The app key of the last init, or null before it. */
    var appKey: String? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, appKey: String, customScheme: String? = null) {
        this.appKey = appKey
    }
}
