/*
 * Dispatches clicks on a PlacementViewPagerLayout to one of three static handlers on that layout,
 * passing the layout and the clicked view. The selector is set at construction and never changes,
 * so each instance always reaches the same handler.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.PlacementViewPagerLayout;

public final class PlacementPagerClickListener implements View.OnClickListener {
    public final int selector;
    public final PlacementViewPagerLayout target;

    public PlacementPagerClickListener(PlacementViewPagerLayout target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        PlacementViewPagerLayout placementViewPagerLayout = this.target;
        // 0 selects a, 1 selects b, and any other value, for example 2 or 9, selects c.
        switch (selector) {
            case 0: {
                PlacementViewPagerLayout.a(placementViewPagerLayout, view);
                return;
            }
            case 1: {
                PlacementViewPagerLayout.b(placementViewPagerLayout, view);
                return;
            }
            default: {
                PlacementViewPagerLayout.c(placementViewPagerLayout, view);
                return;
            }
        }
    }
}
