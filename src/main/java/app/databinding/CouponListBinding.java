/*
 * Declares the abstract binding for the coupon list screen. It holds the root layout, the header,
 * empty and footer views, the RecyclerView inside a SwipeRefreshLayout and six text views, plus an
 * adapter and a view model that callers assign. The static inflate method creates the binding from
 * the fragment_coupon_item_list layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.request.MultiViewAdapter;

import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel;

public abstract class CouponListBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final ConstraintLayout rootLayout;
    public final View headerView;
    public final View emptyView;
    public final View footerView;
    public final RecyclerView couponList;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView filterText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView expiryText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView actionText;
    /**
     * Callers assign this rather than passing it to the constructor, so it stays null until set.
     */
    public MultiViewAdapter couponAdapter;
    /**
     * Also assigned directly by callers; nothing in this class marks bindings dirty when it
     * changes.
     */
    public CouponItemListViewModel couponViewModel;

    public CouponListBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                             View headerView, View emptyView, View footerView,
                             RecyclerView couponList, SwipeRefreshLayout refreshLayout,
                             AppCompatTextView filterText, AppCompatTextView priceText,
                             AppCompatTextView stockText, AppCompatTextView expiryText,
                             AppCompatTextView infoText, AppCompatTextView actionText) {
        // Reserves four local observable slots in the base ViewDataBinding for registered LiveData
        // or observable fields.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.couponList = couponList;
        this.refreshLayout = refreshLayout;
        this.filterText = filterText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.expiryText = expiryText;
        this.infoText = infoText;
        this.actionText = actionText;
    }

    /**
     * Inflates fragment_coupon_item_list into root, attaching only when attachToRoot is true, with
     * no binding component.
     */
    public static CouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_coupon_item_list, root, attachToRoot, null);
    }
}
