package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The accessibility provider of a ViewPager2 (the library keeps its own private), as k_2's
 * page-forward command reads it: viewPager is the pager it serves.
 */
public final class side_tab {
    public final ViewPager2 viewPager;

    public side_tab(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
