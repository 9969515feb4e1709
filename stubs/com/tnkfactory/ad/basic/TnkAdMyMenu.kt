// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the "my" menu screen of the offerwall; the tree uses only its navigator.
package com.tnkfactory.ad.basic

import androidx.fragment.app.Fragment
import com.tnkfactory.ad.off.TnkOffNavi

class TnkAdMyMenu : Fragment() {
    var tnkNavi: TnkOffNavi? = null

    /** The menu rows' click body (ad/listener's MyMenuClickListener); with no TNK service it opens nothing. */
    fun a(v: android.view.View) {
    }

    companion object {
        /** The menu's text body (ads.TaskRunnable type 11); with no TNK service it shows nothing. */
        @JvmStatic
        fun a(menu: TnkAdMyMenu, text: String) {
        }

        /** The menu's first click body (ad/listener's MyMenuClickListener); it does nothing here. */
        @JvmStatic
        fun a(menu: TnkAdMyMenu, v: android.view.View) {
        }
    }
}
