package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract binding that exposes only the view pager, passed in by subclasses.
 */
public abstract class ViewPagerBinding extends androidx.databinding.i_2 {
    public static final int NONE;
    // views
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public ViewPagerBinding(final Object bindingComponent, final View root,
                                 final ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.viewPager = viewPager;
    }

}
