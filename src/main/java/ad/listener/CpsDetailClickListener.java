/*
 * Passes a click on a CpsDetailWebDialog view to one of two static handlers of that dialog, chosen
 * by the selector stored together with the dialog at construction.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class CpsDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final CpsDetailWebDialog target;

    public CpsDetailClickListener(CpsDetailWebDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        CpsDetailWebDialog cpsDetailWebDialog = this.target;
        // Zero chooses a; every other selector chooses b, so only the split between 0 and non-zero
        // matters.
        switch (selector) {
            case 0: {
                CpsDetailWebDialog.a(cpsDetailWebDialog, view);
                return;
            }
            default: {
                CpsDetailWebDialog.b(cpsDetailWebDialog, view);
                return;
            }
        }
    }
}
