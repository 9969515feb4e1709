/*
 * Abstract binding for a coupon item layout. It keeps the button, image, divider and six text
 * views as final fields, leaves the main and item view models as fields that a subclass binds, and
 * inflates the layout through the data-binding library.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponItemViewModel;

public abstract class CouponItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int viewType = 0;
    public final AppCompatButton actionButton;
    public final AppCompatImageView couponImage;
    public final View divider;
    /**
     * Not final: the main and item view models are assigned after construction and stay null until
     * then.
     */
    public MainViewModel mainViewModel;
    public CouponItemViewModel couponViewModel;
    public final AppCompatTextView statusText;
    public final AppCompatTextView expireText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public final AppCompatTextView countText;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatButton purchaseButton;
    public final AppCompatTextView priceImageText;

    public CouponItemBinding(Object o, View view, AppCompatButton actionButton, AppCompatImageView couponImage, View divider, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView expireText, AppCompatTextView countText, AppCompatTextView descriptionText, AppCompatTextView statusText) {
        // Reserves two observable local-field slots for the subclass to register.
        super(o, view, 2);
        this.actionButton = actionButton;
        this.couponImage = couponImage;
        this.divider = divider;
        this.titleText = titleText;
        this.priceText = priceText;
        this.expireText = expireText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.purchaseButton = actionButton;
        this.priceImageText = statusText;
    }

    /**
     * Inflates fragment_coupon_item with no binding component; with attachToRoot true the view is
     * added to root, otherwise root only supplies layout parameters.
     */
    public static CouponItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_coupon_item, root, attachToRoot, null);
    }
}
