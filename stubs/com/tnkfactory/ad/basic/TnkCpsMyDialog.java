// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping list's "my" dialog; its tab click (ad/listener's MyDialogClickListener) selects nothing here.
package com.tnkfactory.ad.basic;

import android.view.View;

public final class TnkCpsMyDialog {
    public void onTabSelected(View v) {
    }
}
