// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the ad detail as a dialog; no detail is shown here, and its click bodies (ad/listener's
// DialogFragmentClickListener, ListDetailFlagClickListener) do nothing.
package com.tnkfactory.ad.basic;

import android.view.View;

public class AdListDetailViewDialogFragment {
    public static void a(AdListDetailViewDialogFragment dialog, View v) {
    }

    public static void b(AdListDetailViewDialogFragment dialog, View v) {
    }

    public static void c(AdListDetailViewDialogFragment dialog, View v) {
    }

    public static void d(AdListDetailViewDialogFragment dialog, View v) {
    }

    public static void a(AdListDetailViewDialogFragment dialog, boolean flag, View v) {
    }
}
