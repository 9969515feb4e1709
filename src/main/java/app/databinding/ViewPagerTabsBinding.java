/*
 * Holds the pager and tab views of a tabbed layout for its subclasses, and inflates that layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends androidx.databinding.ViewDataBinding {
    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public ViewPagerTabsBinding(Object dataBindingComponent, View root, ViewPager2 viewPager2, TabLayout tabLayout2) {
        // Passes 0 as the observed-field count, so this base registers no fields itself.
        super(dataBindingComponent, root, 0);
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout2;
    }

    public static final int ROOT_INDEX = 0;

    public static ViewPagerTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment_friend layout with no binding component and returns the binding
        // the library creates for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_friend, root, attachToRoot, null);
    }
}
