/*
 * Abstract base binding for one page of the coupon brand grid. It keeps eighteen views as final
 * fields, nine image views and nine text views, each fixed at construction. It also keeps two
 * mutable references, the page data and the view model, which a subclass reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel;

import app.data.model.CouponBrandPage;

/**
 * Base for one page of the coupon brand grid: nine brand logos with their names. brandPage and
 * viewModel stay null until assigned.
 */
public abstract class CouponBindingBase extends ViewDataBinding {

    /**
     * The nine image fields and the nine text fields after them arrive in the constructor's
     * argument order, so a subclass must pass images 1 to 9 first, then texts 1 to 9.
     */
    public final AppCompatImageView brandImage1;
    public final AppCompatImageView brandImage2;
    public final AppCompatImageView brandImage3;
    public final AppCompatImageView brandImage4;
    public final AppCompatImageView brandImage5;
    public final AppCompatImageView brandImage6;
    public final AppCompatImageView brandImage7;
    public final AppCompatImageView brandImage8;
    public final AppCompatImageView brandImage9;
    public final AppCompatTextView brandText1;
    public final AppCompatTextView brandText2;
    public final AppCompatTextView brandText3;
    public final AppCompatTextView brandText4;
    public final AppCompatTextView brandText5;
    public final AppCompatTextView brandText6;
    public final AppCompatTextView brandText7;
    public final AppCompatTextView brandText8;
    public final AppCompatTextView brandText9;

    /**
     * brandPage and viewModel are plain fields with no change notification, so assigning one does
     * not schedule a rebind by itself.
     */
    public CouponBrandPage brandPage;

    public CouponBrandViewModel viewModel;

    /**
     * Stores each of the eighteen views as given, while the root and binding component go to the
     * base class.
     */
    public CouponBindingBase(Object bindingComponent, View root, AppCompatImageView brandImage1,
            AppCompatImageView brandImage2, AppCompatImageView brandImage3, AppCompatImageView brandImage4,
            AppCompatImageView brandImage5, AppCompatImageView brandImage6, AppCompatImageView brandImage7,
            AppCompatImageView brandImage8, AppCompatImageView brandImage9, AppCompatTextView brandText1,
            AppCompatTextView brandText2, AppCompatTextView brandText3, AppCompatTextView brandText4,
            AppCompatTextView brandText5, AppCompatTextView brandText6, AppCompatTextView brandText7,
            AppCompatTextView brandText8, AppCompatTextView brandText9) {
        // The 0 given to super reserves no observable field slots for this binding.
        super(bindingComponent, root, 0);
        this.brandImage1 = brandImage1;
        this.brandImage2 = brandImage2;
        this.brandImage3 = brandImage3;
        this.brandImage4 = brandImage4;
        this.brandImage5 = brandImage5;
        this.brandImage6 = brandImage6;
        this.brandImage7 = brandImage7;
        this.brandImage8 = brandImage8;
        this.brandImage9 = brandImage9;
        this.brandText1 = brandText1;
        this.brandText2 = brandText2;
        this.brandText3 = brandText3;
        this.brandText4 = brandText4;
        this.brandText5 = brandText5;
        this.brandText6 = brandText6;
        this.brandText7 = brandText7;
        this.brandText8 = brandText8;
        this.brandText9 = brandText9;
    }
}
