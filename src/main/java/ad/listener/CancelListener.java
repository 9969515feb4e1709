/*
 * Handles the cancelling of a dialog by passing the captured CpsDetailWebDialog and the cancelled
 * DialogInterface to a static method picked by the selector. Both branches receive identical
 * arguments; only the receiving class differs.
 */
package ad.listener;

import android.content.DialogInterface;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int selector;
    public final CpsDetailWebDialog target;

    public CancelListener(CpsDetailWebDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int selector = this.selector;
        CpsDetailWebDialog cpsDetailWebDialog = this.target;
        // Selector 0 goes to CpsDetailWebDialog itself, and every other value goes to its nested
        // WebChromeClientClass.
        switch (selector) {
            case 0: {
                CpsDetailWebDialog.a(cpsDetailWebDialog, dialogInterface);
                return;
            }
            default: {
                CpsDetailWebDialog.WebChromeClientClass.a(cpsDetailWebDialog, dialogInterface);
                return;
            }
        }
    }
}
