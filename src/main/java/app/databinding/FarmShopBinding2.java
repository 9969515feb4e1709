/*
 * Holds the views of a shop row (root, icon, price, name and count) and two public variables for a
 * view model and an item. The class is abstract, and the getters return the variables exactly as
 * assigned, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.farm.model.FarmItem;
import com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel;

public abstract class FarmShopBinding2 extends ViewDataBinding {

  public static final int NONE;

  public final LinearLayoutCompat shopRoot;
  public final AppCompatImageView iconView;
  public final AppCompatTextView priceText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView countText;

  public FarmShopViewModel viewModel;
  public FarmItem shopHandler;

  static {
    NONE = 0;
  }

  public FarmShopBinding2(Object productComponent, View view,
      LinearLayoutCompat shopRoot, AppCompatImageView iconView, AppCompatTextView priceText,
      AppCompatTextView nameText, AppCompatTextView countText) {
    // Passes 0 as the observable-field count, so this class reserves no LiveData slots.
    super(productComponent, view, 0);
    this.shopRoot = shopRoot;
    this.iconView = iconView;
    this.priceText = priceText;
    this.nameText = nameText;
    this.countText = countText;
  }

  /** The two variables under the names the Kotlin binding reads. */
  public final FarmShopViewModel getMViewModel() { return viewModel; }
  public final FarmItem getMShopHandler() { return shopHandler; }
}
