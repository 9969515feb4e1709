/*
 * Declares the coupon order finish screen's binding: two buttons and a divider view, with the
 * coupon order and main view models as variables. Three observed field slots are reserved for a
 * subclass to register LiveData or observables, and inflate builds the binding from
 * fragment_coupon_order_finish.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel;

public abstract class FragmentCouponOrderFinishBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // variables
    public CouponOrderViewModel couponViewModel;
    public MainViewModel mainViewModel;
    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final View divider;

    static {
        NONE = 0;
    }

    public FragmentCouponOrderFinishBinding(final Object bindingComponent, final View root,
                                  final AppCompatButton firstButton,
                                  final AppCompatButton secondButton,
                                  final View divider) {
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
    }

    public static FragmentCouponOrderFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; when attachToRoot is false, the returned root is not
        // added to root and the caller attaches it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_coupon_order_finish, root, attachToRoot, null);
    }
}
