/*
 * Abstract binding for a layout holding one MaterialToolbar, with a PointViewModel field for
 * subclasses to bind; inflate builds it from R.layout.activity_point without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.my.point.PointViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PointToolbarBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public PointViewModel viewModel;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public PointToolbarBinding(Object bindingComponent, View root, MaterialToolbar toolbar) {
    // The 1 is the number of observable local field slots this binding reserves.
    super(bindingComponent, root, 1);
    this.toolbar = toolbar;
  }

    public static PointToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_point, null, false, null);
    }
}
