/*
 * Forwards clicks in a TnkFilterDialog to one of two static handlers of that dialog, choosing by
 * the selector stored alongside the dialog at construction.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkFilterDialog;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkFilterDialog target;

    public FilterDialogClickListener(TnkFilterDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkFilterDialog tnkFilterDialog = this.target;
        // Only zero reaches a; every nonzero selector reaches b.
        switch (selector) {
            case 0: {
                TnkFilterDialog.a(tnkFilterDialog, view);
                return;
            }
            default: {
                TnkFilterDialog.b(tnkFilterDialog, view);
                return;
            }
        }
    }
}
