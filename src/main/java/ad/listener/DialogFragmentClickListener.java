/*
 * Dispatches clicks for an AdListDetailViewDialogFragment to one of four static handlers on that
 * fragment. The fragment and the clicked view go through unchanged, and the selector fixed at
 * construction picks the handler, so one class covers several buttons.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;

public final class DialogFragmentClickListener implements View.OnClickListener {
    /**
     * Read on every click; being final, it cannot redirect an existing instance to another
     * handler.
     */
    public final int selector;
    public final AdListDetailViewDialogFragment target;

    public DialogFragmentClickListener(AdListDetailViewDialogFragment target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        AdListDetailViewDialogFragment adListDetailViewDialogFragment = this.target;
        // 0, 1 and 2 call a, b and c; any other value, such as 3 or 10, calls d.
        switch (selector) {
            case 0: {
                AdListDetailViewDialogFragment.a(adListDetailViewDialogFragment, view);
                return;
            }
            case 1: {
                AdListDetailViewDialogFragment.b(adListDetailViewDialogFragment, view);
                return;
            }
            case 2: {
                AdListDetailViewDialogFragment.c(adListDetailViewDialogFragment, view);
                return;
            }
            default: {
                AdListDetailViewDialogFragment.d(adListDetailViewDialogFragment, view);
                return;
            }
        }
    }
}
