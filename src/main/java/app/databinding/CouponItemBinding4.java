/*
 * Holds the views of one coupon list row plus two variables, the row's view model and its coupon,
 * for a subclass to read when binding. The constructor only stores the views it is given, and no
 * inflate method is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.Coupon;

import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel;

public abstract class CouponItemBinding4 extends ViewDataBinding {

    public final AppCompatImageView couponIconA;
    public final AppCompatImageView couponIconB;
    public final AppCompatTextView couponTitleText;
    public final AppCompatTextView couponDescText;
    public final AppCompatTextView couponExpireText;
    public final AppCompatTextView couponCountText;
    public final ConstraintLayout couponLayout;
    /**
     * Both variables start null, and nothing in this class assigns them.
     */
    public CouponItemListViewModel couponItemViewModel;
    public Coupon couponItemData;

    public CouponItemBinding4(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // One observable-field slot is reserved, so a subclass can register one watched value at
        // index 0.
        super(obj, view, 1);
        this.couponIconA = appCompatImageView;
        this.couponIconB = appCompatImageView2;
        this.couponTitleText = appCompatTextView;
        this.couponDescText = appCompatTextView2;
        this.couponExpireText = appCompatTextView3;
        this.couponCountText = appCompatTextView4;
        this.couponLayout = constraintLayout;
    }
}
