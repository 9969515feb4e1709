/*
 * Holds the coupon screen's views: two constraint layouts, two tab containers, the coupon list, a
 * swipe refresh layout and a point text. It also carries three handler and view model fields that
 * callers assign. The constructor stores five of the views under a second name as well, while
 * layout1 and swipeRefresh keep only their first. The static inflate builds the fragment_coupon
 * layout, and getAdLayout looks up a banner container that has no field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponViewModel;

import app.attend.request.MultiViewAdapter;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    public static final int DATA_VERSION = 0;
    /**
     * mHandler, mCouponViewModel and mMainViewModel are not set here and stay null until assigned.
     */
    public MultiViewAdapter mHandler;
    public CouponViewModel mCouponViewModel;
    public MainViewModel mMainViewModel;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final LinearLayoutCompat linearLayout1;
    public final LinearLayoutCompat linearLayout2;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textView;
    // The same views under the names that the implementation uses (by constructor position).
    public final ConstraintLayout layoutList;
    public final LinearLayoutCompat tabFirst;
    public final LinearLayoutCompat tabSecond;
    public final RecyclerView rvCoupon;
    public final TextView tvPoint;
    public ShopFragmentBinding(Object _bindingComponent,
                                        View _root,
                              final ConstraintLayout layout1,
                              final ConstraintLayout layout2,
                              final LinearLayoutCompat linearLayout1,
                              final LinearLayoutCompat linearLayout2,
                              final RecyclerView recyclerView,
                              final SwipeRefreshLayout swipeRefresh,
                              final TextView textView) {
        // Declares two observable local fields to the base class.
        super(_bindingComponent, _root, 2);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
        this.layoutList = layout2;
        this.tabFirst = linearLayout1;
        this.tabSecond = linearLayout2;
        this.rvCoupon = recyclerView;
        this.tvPoint = textView;
    }

    public static ShopFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_coupon, root, attachToRoot, null);
    }

    /** The banner container of the coupon screen (found by id: no binding expression uses it). */
    public final android.widget.FrameLayout getAdLayout() {
        // Searches the view tree on each call and returns null when no view with that id exists. A
        // view of another type fails the cast to FrameLayout.
        return getRoot().findViewById(com.callenia.run2gather.R.id.ad_layout);
    }
}
