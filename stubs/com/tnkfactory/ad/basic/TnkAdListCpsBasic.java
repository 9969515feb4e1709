// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping (CPS) list; its two click bodies (ad/listener's CpsBasicClickListener) do nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class TnkAdListCpsBasic {
    public static void a(TnkAdListCpsBasic list, View v) {
    }

    public static void b(TnkAdListCpsBasic list, View v) {
    }
}
