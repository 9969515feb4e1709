/*
 * Routes a click to one of four static handlers on AdListDetailView, chosen by an integer fixed at
 * construction, so one listener class serves several buttons of the same view. The captured view
 * instance and the clicked view are both passed through unchanged.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.AdListDetailView;

public final class AdListDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final AdListDetailView target;

    public AdListDetailClickListener(AdListDetailView target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        AdListDetailView adListDetailView = this.target;
        // Selectors 0, 1 and 2 pick their own handler; every other value, including negatives such
        // as -1, falls to the default branch and calls d.
        switch (selector) {
            case 0: {
                AdListDetailView.a(adListDetailView, view);
                return;
            }
            case 1: {
                AdListDetailView.b(adListDetailView, view);
                return;
            }
            case 2: {
                AdListDetailView.c(adListDetailView, view);
                return;
            }
            default: {
                AdListDetailView.d(adListDetailView, view);
                return;
            }
        }
    }
}
