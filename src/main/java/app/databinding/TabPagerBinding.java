/*
 * Declares the abstract holder for the ranking fragment layout, keeping its pager and tab layout
 * in final fields. inflate asks the data binding runtime to build that layout, with no observable
 * fields reserved.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabPagerBinding(Object _bindingComponent, View _root
        ,ViewPager2 viewPager
        ,TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result is cast to TabPagerBinding at this return; a
        // layout bound to another class would throw ClassCastException here.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_ranking, root, attachToRoot, null);
    }
}
