/*
 * Wraps one of three static methods of TnkCpsSearchWithFilterDialog as a Runnable so it can be
 * posted or scheduled, with the dialog captured at construction as the only argument. The selector
 * stored at construction decides which method run calls.
 */
package ad.listener;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

public final class SearchFilterRunnable implements Runnable {
    public final int selector;
    public final TnkCpsSearchWithFilterDialog target;

    public SearchFilterRunnable(TnkCpsSearchWithFilterDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        TnkCpsSearchWithFilterDialog tnkCpsSearchWithFilterDialog = this.target;
        // 0 calls a, 1 calls b, and any other value calls c; each call to run executes exactly one
        // of them.
        switch (selector) {
            case 0: {
                TnkCpsSearchWithFilterDialog.a(tnkCpsSearchWithFilterDialog);
                return;
            }
            case 1: {
                TnkCpsSearchWithFilterDialog.b(tnkCpsSearchWithFilterDialog);
                return;
            }
            default: {
                TnkCpsSearchWithFilterDialog.c(tnkCpsSearchWithFilterDialog);
                return;
            }
        }
    }
}
