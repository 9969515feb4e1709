// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the ad detail view; no detail is shown here, and its click bodies (ad/listener's
// AdListDetailClickListener, ListDetailFlagClickListener) do nothing.
package com.tnkfactory.ad.basic;

import android.view.View;

public class AdListDetailView {
    public static void a(AdListDetailView view, View v) {
    }

    public static void b(AdListDetailView view, View v) {
    }

    public static void c(AdListDetailView view, View v) {
    }

    public static void d(AdListDetailView view, View v) {
    }

    public static void a(AdListDetailView view, boolean flag, View v) {
    }
}
