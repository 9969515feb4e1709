/*
 * Abstract binding for the coupon brand fragment layout. It exposes a nested header binding, a
 * divider, a ViewPager2, its circle page indicator, a content container and title and subtitle
 * text views. The view model field is read by subclasses when they bind. inflate builds the
 * binding from fragment_coupon_brand through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentCouponBrandBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CouponBindingBase header;

    public final View divider;

    public final ViewPager2 couponPager;

    public final CircleIndicator3 pageIndicator;

    public final ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public CouponBrandViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters come in a different order from the fields: indicator and container precede
     * divider and pager. Callers must pass views in parameter order, or the casts will not line
     * up.
     */
    public FragmentCouponBrandBinding(Object obj, View view, CouponBindingBase couponItemView, CircleIndicator3 indicator3, ConstraintLayout constraintLayout, View view2, ViewPager2 viewPager2, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2) {
        // Reserves 3 observable slots for LiveData watched by a subclass's expressions.
        super(obj, view, 3);
        header = couponItemView;
        pageIndicator = indicator3;
        contentLayout = constraintLayout;
        divider = view2;
        couponPager = viewPager2;
        titleView = appCompatTextView;
        subtitleView = appCompatTextView2;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static FragmentCouponBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_coupon_brand, root, attachToRoot, null);
    }
}
