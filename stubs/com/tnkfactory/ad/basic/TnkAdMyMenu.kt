// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the "my" menu screen of the offerwall; the tree uses only its navigator.
package com.tnkfactory.ad.basic

import androidx.fragment.app.Fragment
import com.tnkfactory.ad.off.TnkOffNavi

class TnkAdMyMenu : Fragment() {
    var tnkNavi: TnkOffNavi? = null

    companion object {
        /** The menu's text body (ads.TaskRunnable type 11); with no TNK service it shows nothing. */
        @JvmStatic
        fun a(menu: TnkAdMyMenu, text: String) {
        }
    }
}
