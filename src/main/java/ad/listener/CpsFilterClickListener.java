/*
 * Routes clicks inside a TnkAdCpsFilterDialog to one of four static handlers on that dialog. The
 * selector, set once at construction, fixes which handler a given instance reaches, so distinct
 * buttons need distinct instances.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;

public final class CpsFilterClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkAdCpsFilterDialog target;

    public CpsFilterClickListener(TnkAdCpsFilterDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkAdCpsFilterDialog tnkAdCpsFilterDialog = this.target;
        // Values 0, 1 and 2 map to a, b and c; every other value, for instance 3 or -1, maps to d.
        switch (selector) {
            case 0: {
                TnkAdCpsFilterDialog.a(tnkAdCpsFilterDialog, view);
                return;
            }
            case 1: {
                TnkAdCpsFilterDialog.b(tnkAdCpsFilterDialog, view);
                return;
            }
            case 2: {
                TnkAdCpsFilterDialog.c(tnkAdCpsFilterDialog, view);
                return;
            }
            default: {
                TnkAdCpsFilterDialog.d(tnkAdCpsFilterDialog, view);
                return;
            }
        }
    }
}
