/*
 * Abstract binding that holds a ViewPager2 and a TabLayout, which subclasses pass to the
 * constructor. It keeps no variables and gives the base class zero observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public ViewPagerTabBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
