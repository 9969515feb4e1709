/*
 * Abstract binding that holds the farm notice dialog's root layout and its notice ViewPager2, plus
 * a view model assigned from outside. The constructor passes both views through and reserves one
 * observed-field slot in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

public abstract class FarmNoticeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 noticePager;

  public FarmNoticeViewModel viewModel;

  public FarmNoticeBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ViewPager2 noticePager) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.noticePager = noticePager;
  }
}
