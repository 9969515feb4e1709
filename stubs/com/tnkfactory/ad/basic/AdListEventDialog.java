// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// an ad's event dialog; its click bodies (ad/listener's EventDialogClickListener) do nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class AdListEventDialog {
    public static void a(AdListEventDialog dialog, View v) {
    }

    public static void b(AdListEventDialog dialog, View v) {
    }

    public static void c(AdListEventDialog dialog, View v) {
    }
}
