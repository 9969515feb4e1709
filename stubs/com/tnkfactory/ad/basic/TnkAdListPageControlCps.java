// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping list's page control; its previous/next bodies (ad/listener's PageControlClickListener) do nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;
import android.widget.TextView;

public final class TnkAdListPageControlCps {
    public static void a(TnkAdListPageControlCps control, TextView first, TextView second, View v) {
    }

    public static void b(TnkAdListPageControlCps control, TextView first, TextView second, View v) {
    }
}
