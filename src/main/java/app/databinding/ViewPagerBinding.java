/*
 * Declares a binding that exposes a ViewPager2, with no variables, no observed field slots and no
 * inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // views
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public ViewPagerBinding(final Object bindingComponent, final View root,
                                 final ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }

}
