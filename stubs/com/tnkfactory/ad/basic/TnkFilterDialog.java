// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the list's filter dialog; its click bodies (ad/listener's FilterDialogClickListener) do nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class TnkFilterDialog {
    public static void a(TnkFilterDialog dialog, View v) {
    }

    public static void b(TnkFilterDialog dialog, View v) {
    }
}
