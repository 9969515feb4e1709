/*
 * Routes clicks in a TnkCpsSearchWithFilterDialog to one of four handlers on that dialog, chosen
 * by a selector fixed at construction. Case 0 calls an instance method, while the others call
 * static methods with the dialog passed explicitly.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkCpsSearchWithFilterDialog target;

    public SearchFilterClickListener(TnkCpsSearchWithFilterDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkCpsSearchWithFilterDialog tnkCpsSearchWithFilterDialog = this.target;
        // 0 calls the instance method a(view), 1 calls the static a with the dialog, 2 calls b,
        // and any other value calls c; the two a methods take different parameters, so they are
        // separate overloads.
        switch (selector) {
            case 0: {
                tnkCpsSearchWithFilterDialog.a(view);
                return;
            }
            case 1: {
                TnkCpsSearchWithFilterDialog.a(tnkCpsSearchWithFilterDialog, view);
                return;
            }
            case 2: {
                TnkCpsSearchWithFilterDialog.b(tnkCpsSearchWithFilterDialog, view);
                return;
            }
            default: {
                TnkCpsSearchWithFilterDialog.c(tnkCpsSearchWithFilterDialog, view);
                return;
            }
        }
    }
}
