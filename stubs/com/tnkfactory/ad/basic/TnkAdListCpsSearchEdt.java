// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping list's search box; its click bodies (ad/listener's CpsSearchEdtClickListener) do nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class TnkAdListCpsSearchEdt {
    public static void a(TnkAdListCpsSearchEdt box, View v) {
    }

    public static void b(TnkAdListCpsSearchEdt box, View v) {
    }
}
