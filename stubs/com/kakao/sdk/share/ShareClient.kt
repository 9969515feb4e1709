// Stand-in for the Kakao SDK's ShareClient (com.kakao.sdk.share), not served by any registry here:
// sharing through KakaoTalk counts as available only when the KakaoTalk app is installed.
package com.kakao.sdk.share

import android.content.Context
import android.content.pm.PackageManager

class ShareClient private constructor() {

    /** Whether the KakaoTalk app (com.kakao.talk) is installed to share through. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(TALK_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        private const val TALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
