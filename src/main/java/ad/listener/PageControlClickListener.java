/*
 * Handles clicks for a TnkAdListPageControlCps by handing a static handler the control, two
 * TextViews captured at construction, and the clicked view. Both text views are fixed per
 * listener, so the same pair reaches the handler on every click. The selector picks which of two
 * handlers runs.
 */
package ad.listener;

import android.view.View;
import android.widget.TextView;

import com.tnkfactory.ad.basic.TnkAdListPageControlCps;

public final class PageControlClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkAdListPageControlCps target;
    public final TextView firstView;
    public final TextView secondView;

    public PageControlClickListener(TnkAdListPageControlCps target, TextView firstView, TextView secondView, int selector) {
        this.selector = selector;
        this.target = target;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        TnkAdListPageControlCps tnkAdListPageControlCps = this.target;
        TextView secondView = this.secondView;
        TextView firstView = this.firstView;
        // Zero calls a and every other selector calls b; both receive the text views in the same
        // order, firstView then secondView.
        switch (selector) {
            case 0: {
                TnkAdListPageControlCps.a(tnkAdListPageControlCps, firstView, secondView, view);
                return;
            }
            default: {
                TnkAdListPageControlCps.b(tnkAdListPageControlCps, firstView, secondView, view);
                return;
            }
        }
    }
}
