/*
 * Sends each click to the captured TnkCpsMyDialog's onTabSelected method, so the dialog receives
 * the exact view that was clicked.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsMyDialog;

public final class MyDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkCpsMyDialog target;

    public MyDialogClickListener(TnkCpsMyDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkCpsMyDialog tnkCpsMyDialog = this.target;
        // Whatever the selector holds, onTabSelected receives the clicked view on the same dialog
        // instance.
        switch (selector) {
            case 0: {
                tnkCpsMyDialog.onTabSelected(view);
                return;
            }
            default: {
                tnkCpsMyDialog.onTabSelected(view);
                return;
            }
        }
    }
}
