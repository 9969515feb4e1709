/*
 * Abstract data-binding base for fragment_coupon_order. It holds two buttons, an image, a divider
 * and two text views, plus coupon and main view model variables, and its static inflate delegates
 * to ViewDataBinding.inflateInternal. The constructor stores each view under its own field, and
 * stores the image, title and subtitle a second time under another field, so both fields of each
 * pair point at one view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel;

public abstract class CouponOrderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatImageView imageView;

    public final View dividerView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatImageView orderAddressCity;
    public final AppCompatTextView orderAddressStreet;
    public final AppCompatTextView orderAddressName;

    public CouponOrderViewModel couponViewModel;

    public MainViewModel mainViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CouponOrderBinding(Object bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, AppCompatImageView imageView, View dividerView,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The base class is set up to track 3 observable local fields.
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        // These fields are set from the same parameters as imageView, titleView and subtitleView,
        // so a change made through either field of a pair shows on the same widget.
        this.orderAddressCity = imageView;
        this.orderAddressStreet = titleView;
        this.orderAddressName = subtitleView;
        this.subtitleView = subtitleView;
    }

    public static CouponOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_coupon_order, root, attachToRoot, null);
    }
}
