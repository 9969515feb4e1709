// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the SDK's texts.
package com.tnkfactory.ad.rwd

class Resources private constructor() {
    val hide_app_message = "{0} 광고를 숨길까요?"
    val hide_app_confirm = "숨기기"
    val hide_app_cancel = "숨긴 광고 모두 보이기"
    val cancel = "취소"

    companion object {
        private val instance = Resources()

        @JvmStatic
        fun getResources(): Resources = instance
    }
}
