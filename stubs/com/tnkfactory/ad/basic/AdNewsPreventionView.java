// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the news reading guard; its keypad click body (app.dialog.MultiActionClickListener type 7) does nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class AdNewsPreventionView {
    public static final class KeypadHolder {
        public static void a(AdNewsPreventionView view, KeypadHolder holder, View clicked) {
        }
    }
}
