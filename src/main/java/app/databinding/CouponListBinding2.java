/*
 * Binds the coupon list screen to a CouponItemListViewModel. Four of the view model's LiveData
 * fields (the coupon list, the status filter, the sort and the tab) are observed under local field
 * ids 0 to 3, and each change sets one dirty bit. executeBindings then recomputes only the groups
 * whose mask meets those bits and writes visibility, the count text, the recycler items and the
 * highlight colours. On a full rebind it also attaches the click listeners. The five listeners
 * route back through onClick, which asks the view model to reload with a new sort or status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.request.MultiViewAdapter;
import callback.ClickHandler;
import callback.ClickListener;
import app.coupon.CouponTab;
import app.data.model.AvailabilityStatus;
import app.data.model.SortType2;
import recycler.RecyclerBindingAdapters;
import text.StringUtils;
import app.binding.BindingAdapters;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel;

import java.util.List;

public final class CouponListBinding2 extends CouponListBinding implements ClickHandler {
    /**
     * Maps the ids of views that take part in no binding expression to slots 11 to 17 of the array
     * that mapBindings fills; slots 0 to 10 come from the tagged views of the layout.
     */
    public static final SparseIntArray sViewIdMap;
    public final ClickListener expiredFilterListener;
    /**
     * Dirty bits: 1, 2, 4 and 8 follow the four observed LiveData fields and 0x80 asks for a full
     * rebind. 0x40 sits in every mask that reads the view model, while 0x20 sits only in the list
     * mask, which is the one that also passes the adapter. Bits from 256 upward are set only on
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final ClickListener sortPriceAscListener;
    public final ClickListener sortPopularListener;
    public final ConstraintLayout layoutMyTab;
    public final ConstraintLayout layoutShopTab;
    public final ClickListener sortPriceDescListener;
    public final ClickListener availableFilterListener;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tv_total_guide, 11);
        sViewIdMap.put(R.id.line_1, 12);
        sViewIdMap.put(R.id.line_2, 13);
        sViewIdMap.put(R.id.line_3, 14);
        sViewIdMap.put(R.id.swipe, 15);
        sViewIdMap.put(R.id.iv_alert_empty, 16);
        sViewIdMap.put(R.id.tv_alert_empty, 17);
    }

    public CouponListBinding2(View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array. The private constructor
        // casts each slot to a fixed view type, so a layout change that moves a view to another
        // slot breaks those casts.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, sViewIdMap));
    }

    private CouponListBinding2(View root, Object[] bindings) {
        // The superclass receives its views by position, so the slot order here has to match the
        // order of its constructor parameters.
        super(null, root, ((ConstraintLayout) bindings[10]), ((View) bindings[12]), ((View) bindings[13]), ((View) bindings[14]), ((RecyclerView) bindings[9]), ((SwipeRefreshLayout) bindings[15]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[7]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[1]));
        // -1 marks every bit dirty only until invalidateAll, a few lines down, replaces it with
        // 0x80.
        mDirtyFlags = -1L;
        // Clearing the tags drops the markers the layout used to place each view in its slot.
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        layoutShopTab = ((ConstraintLayout) bindings[2]);
        layoutShopTab.setTag(null);
        layoutMyTab = ((ConstraintLayout) bindings[6]);
        layoutMyTab.setTag(null);
        couponList.setTag(null);
        filterText.setTag(null);
        priceText.setTag(null);
        stockText.setTag(null);
        expiryText.setTag(null);
        infoText.setTag(null);
        actionText.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The ids given to the listeners match the cases of onClick: 1 to 3 are the sort buttons,
        // and 4 and 5 are the status filters.
        expiredFilterListener = new ClickListener(this, 4, 0);
        availableFilterListener = new ClickListener(this, 5, 0);
        sortPopularListener = new ClickListener(this, 1, 0);
        sortPriceDescListener = new ClickListener(this, 2, 0);
        sortPriceAscListener = new ClickListener(this, 3, 0);
        // Sets 0x80, which every mask in executeBindings includes, so the first pass binds every
        // group.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change reported while this
            // pass runs sets fresh bits in mDirtyFlags and waits for the next pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MultiViewAdapter adapter = couponAdapter;
        CouponItemListViewModel viewModel = couponViewModel;
        // 0xe1 is the list bit 1 plus 0x20, 0x40 and 0x80; the same mask later decides whether the
        // recycler gets new items.
        long couponListFlag = 0xe1L & dirtyFlags;
        int couponListSize = 0;
        List couponList = null;
        boolean isCouponListNull = false;
        boolean hasCoupons = false;
        boolean isMyTabVisible = false;
        boolean isShopTabVisible = false;
        int t1 = 0;
        int t2 = 0;
        int t3 = 0;
        int t4 = 0;
        int p7 = 0;

        // 0xef covers every bit except 0x10. Inside it, each block reads only its own LiveData, so
        // a status-only change (bit 2) skips the list, sort and tab blocks.
        if ((0xefL & dirtyFlags) != 0L) {
            if (couponListFlag != 0L) {
                androidx.lifecycle.LiveData couponListLiveData = null;
                if (viewModel != null) {
                    couponListLiveData = viewModel.couponList;
                }
                // Registering under field id 0 ties this LiveData to case 0 of onFieldChange,
                // which sets bit 1. Passing the view model's current field on every pass moves the
                // observer to whatever LiveData that field now holds.
                updateLiveDataRegistration(0, couponListLiveData);

                if (couponListLiveData != null) {
                    couponList = (List) couponListLiveData.getValue();
                }
                // 0xc1 leaves out 0x20, so a pass started by 0x20 alone refreshes the items
                // without computing the count. Those defaults are never written, because the count
                // writes below use the same mask.
                if ((0xc1L & dirtyFlags) != 0L) {
                    isCouponListNull = couponList == null;
                    // 262144 marks that the count text has to be built from the list size
                    if (isCouponListNull) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }

                    // Example: a list of three coupons gives a size of 3 and hasCoupons true. An
                    // empty or null list gives 0 and false, and that value is what setVisible
                    // receives for rootLayout.
                    couponListSize = couponList != null ? couponList.size() : 0;
                    hasCoupons = couponListSize != 0;
                }
            }

            if ((0xc2L & dirtyFlags) != 0L) {
                androidx.lifecycle.LiveData statusLiveData = null;
                if (viewModel != null) {
                    statusLiveData = viewModel.statusFilter;
                }
                updateLiveDataRegistration(1, statusLiveData);

                AvailabilityStatus status = null;
                if (statusLiveData != null) {
                    status = (AvailabilityStatus) statusLiveData.getValue();
                }

                // AVAILABLE highlights filterText; any other status, null included, highlights
                // priceText instead, so exactly one of the two takes the selected colour.
                boolean p3 = (status == AvailabilityStatus.AVAILABLE);
                boolean p4 = (status != AvailabilityStatus.AVAILABLE);

                if (p3) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
                if (p4) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }

                // The colours are resolved here but written after all the blocks, so each write
                // uses the status read in this same pass.
                t1 = p3 ? androidx.databinding.ViewDataBinding.getColorFromResource(filterText, R.color.color_notice_select_type) : androidx.databinding.ViewDataBinding.getColorFromResource(filterText, R.color.color_notice_type);
                t2 = p4 ? androidx.databinding.ViewDataBinding.getColorFromResource(priceText, R.color.color_notice_select_type) : androidx.databinding.ViewDataBinding.getColorFromResource(priceText, R.color.color_notice_type);
            }

            if ((0xc4L & dirtyFlags) != 0L) {
                androidx.lifecycle.LiveData sortLiveData = null;
                if (viewModel != null) {
                    sortLiveData = viewModel.sort;
                }
                updateLiveDataRegistration(2, sortLiveData);

                SortType2 sortType = null;
                if (sortLiveData != null) {
                    sortType = (SortType2) sortLiveData.getValue();
                }

                // At most one of the three matches. A null sort leaves all three text views in the
                // unselected colour.
                boolean p5 = (sortType == SortType2.PRICE_DESC);
                boolean p3 = (sortType == SortType2.POPULAR);
                boolean p6 = (sortType == SortType2.PRICE_ASC);

                if (p5) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
                if (p3) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
                if (p6) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }

                t3 = p5 ? androidx.databinding.ViewDataBinding.getColorFromResource(infoText, R.color.color_notice_select_type) : androidx.databinding.ViewDataBinding.getColorFromResource(infoText, R.color.color_notice_type);
                p7 = p3 ? androidx.databinding.ViewDataBinding.getColorFromResource(stockText, R.color.color_notice_select_type) : androidx.databinding.ViewDataBinding.getColorFromResource(stockText, R.color.color_notice_type);
                t4 = p6 ? androidx.databinding.ViewDataBinding.getColorFromResource(expiryText, R.color.color_notice_select_type) : androidx.databinding.ViewDataBinding.getColorFromResource(expiryText, R.color.color_notice_type);
            }

            if ((0xc8L & dirtyFlags) != 0L) {
                androidx.lifecycle.LiveData tabLiveData = null;
                if (viewModel != null) {
                    tabLiveData = viewModel.tabState;
                }
                updateLiveDataRegistration(3, tabLiveData);

                CouponTab tab = null;
                if (tabLiveData != null) {
                    tab = (CouponTab) tabLiveData.getValue();
                }
                // A null tab differs from both constants, so both layouts then receive true.
                isMyTabVisible = tab != CouponTab.MY_COUPON;
                isShopTabVisible = tab != CouponTab.SHOP;
            }
        }

        // Example: with 0x40000 set and 12 coupons, the text comes from StringUtils.intToText("",
        // 12). A null list leaves it null here, and the branch below turns it into "0".
        String total = (0x40000L & dirtyFlags) != 0L ? StringUtils.intToText("", couponListSize) : null;
        long countFlag = dirtyFlags & 0xc1L;
        // Outside a count pass the text is forced to null, but it is then never written, because
        // the same flag guards setText.
        if (countFlag != 0L) {
            if (isCouponListNull) {
                total = "0";
            }
        } else {
            total = null;
        }

        if (countFlag != 0L) {
            BindingAdapters.setVisible(rootLayout, hasCoupons);
            BindingAdapters.setText(actionText, total);
        }

        if ((0xc8L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(layoutShopTab, isShopTabVisible);
            BindingAdapters.setVisible(layoutMyTab, isMyTabVisible);
        }
        if ((0xe1L & dirtyFlags) != 0L) {
            // this.couponList is the RecyclerView from the superclass, while the bare couponList
            // is the local list value, which may be null.
            RecyclerBindingAdapters.setItems(this.couponList, adapter, couponList);
        }
        // Listeners are attached only on a full rebind. Because they are final fields, the same
        // objects are kept across passes.
        if ((0x80L & dirtyFlags) != 0L) {
            filterText.setOnClickListener(availableFilterListener);
            priceText.setOnClickListener(expiredFilterListener);
            stockText.setOnClickListener(sortPopularListener);
            expiryText.setOnClickListener(sortPriceAscListener);
            infoText.setOnClickListener(sortPriceDescListener);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            filterText.setTextColor(t1);
            priceText.setTextColor(t2);
        }
        // stockText follows POPULAR, expiryText follows PRICE_ASC and infoText follows PRICE_DESC,
        // which matches the listener each one received above.
        if ((0xc4L & dirtyFlags) != 0L) {
            stockText.setTextColor(p7);
            expiryText.setTextColor(t4);
            infoText.setTextColor(t3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the 0x80 set by invalidateAll, is waiting for
            // executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already meets every mask.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int boundId) {
        // Each observed field id maps to one bit: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. boundId 0 is
        // the whole-value change that LiveData reports, and returning true asks the library to
        // schedule a rebind; any other id marks nothing.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) obj;
                if (boundId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;

            case 1:
                LiveData liveData1 = (LiveData) obj;
                if (boundId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;

            case 2:
                LiveData liveData2 = (LiveData) obj;
                if (boundId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;

            case 3:
                LiveData liveData3 = (LiveData) obj;
                if (boundId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;

            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads couponViewModel at click time, so a click made while no view model is set does
        // nothing. The sort buttons call fetchCoupons with false and the chosen sort; the filter
        // buttons call loadPage with the status and true.
        switch (sourceId) {
            case 1: {
                CouponItemListViewModel vm1 = couponViewModel;
                if (vm1 != null) {
                    vm1.fetchCoupons(false, SortType2.POPULAR);
                }
                break;
            }
            case 2: {
                CouponItemListViewModel vm2 = couponViewModel;
                if (vm2 != null) {
                    vm2.fetchCoupons(false, SortType2.PRICE_DESC);
                }
                break;
            }
            case 3: {
                CouponItemListViewModel vm3 = couponViewModel;
                if (vm3 != null) {
                    vm3.fetchCoupons(false, SortType2.PRICE_ASC);
                }
                break;
            }
            case 4: {
                final CouponItemListViewModel viewModel = couponViewModel;
                if (viewModel != null) {
                    viewModel.loadPage(AvailabilityStatus.EXPIRED, true);
                }
                break;
            }
            case 5: {
                final CouponItemListViewModel viewModel = couponViewModel;
                if (viewModel != null) {
                    viewModel.loadPage(AvailabilityStatus.AVAILABLE, true);
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
