/*
 * Binds the coupon shop screen. It shows the user's point total, lists the brands from the coupon
 * view model in a recycler, hides that list when it is empty, and turns clicks on two tabs into
 * category events. executeBindings reads the main view model, the coupon view model and the item
 * adapter from fields. LiveData changes reach it through onFieldChange, which sets dirty bits, and
 * invalidateAll sets the full-rebind bit 32. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.shop.CouponViewModel;

import app.api.OneShotEvent;
import app.attend.request.MultiViewAdapter;
import app.data.model.PointResponse;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import recycler.RecyclerBindingAdapters;

import java.util.List;

public final class CouponBinding extends ShopFragmentBinding implements ClickHandler {

    public final ClickListener mCallback2;

    public final ClickListener mCallback1;
    /**
     * Dirty bits for the next executeBindings: 1 marks a change in the point LiveData, 2 a change
     * in the brands LiveData and 32 a full rebind; the masks below also test bits 4, 8 and 16.
     */
    public long mDirtyFlags;

    /**
     * Views found by id rather than by binding tag, each mapped to its slot (6 to 11) in the
     * 12-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView59, 6);
        sViewsWithIds.put(R.id.imageView16, 7);
        sViewsWithIds.put(R.id.tv_category_title, 8);
        sViewsWithIds.put(R.id.iv_alert_empty, 9);
        sViewsWithIds.put(R.id.tv_alert_empty, 10);
        sViewsWithIds.put(R.id.coupon_banner, 11);
    }

    public CouponBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private CouponBinding(View view, Object[] bindings) {
        super((Object) null, view, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[5], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0], (TextView) bindings[1]);
        // All bits are set, so the binding counts as pending; invalidateAll at the end of the
        // constructor then replaces this with 32.
        this.mDirtyFlags = -1;
        this.layoutList.setTag((Object) null);
        this.tabFirst.setTag((Object) null);
        this.tabSecond.setTag((Object) null);
        this.rvCoupon.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.tvPoint.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Each listener is built with this binding and a source id; onClick handles ids 1 and 2.
        this.mCallback2 = new ClickListener(this, 2, 0);
        this.mCallback1 = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String pointText;
        boolean hasBrands = false;
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives while views
        // update sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mMainViewModel;
        MultiViewAdapter adapter = this.mHandler;
        CouponViewModel couponViewModel = this.mCouponViewModel;
        // 37 is 1 | 4 | 32: the point LiveData bit, bit 4 and the full-rebind bit.
        long pointFlags = dirtyFlags & 37;
        List list = null;
        if (pointFlags != 0) {
            androidx.lifecycle.MutableLiveData liveData = mainViewModel != null ? mainViewModel.point : null;
            // Slot 0 watches the current LiveData, so its changes come back to onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, liveData);
            PointResponse value = liveData != null ? (PointResponse) liveData.getValue() : null;
            // A missing view model, LiveData or value formats as 0 points.
            pointText = this.tvPoint.getResources().getString(R.string.point_value, new Object[]{Integer.valueOf(value != null ? value.totalCurrentPoint : 0)});
        } else {
            pointText = null;
        }
        // 58 is 2 | 8 | 16 | 32, so the recycler items refresh when the brands LiveData, bit 8,
        // bit 16 or a full rebind is dirty.
        long brandFlags = dirtyFlags & 58;
        if (brandFlags != 0) {
            androidx.lifecycle.LiveData brandsData = couponViewModel != null ? couponViewModel.brands : null;
            updateLiveDataRegistration(1, brandsData);
            if (brandsData != null) {
                list = (List) brandsData.getValue();
            }
            // 50 (2 | 16 | 32) leaves out bit 8, so a change of bit 8 alone refreshes the items
            // without touching visibility; a null or empty list gives size 0, which hides the
            // layout.
            if ((dirtyFlags & 50) != 0) {
                hasBrands = (list != null ? list.size() : 0) != 0;
            }
        }
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setVisible(this.layoutList, hasBrands);
        }
        // Tab listeners are attached only on a full rebind because the callbacks are final and
        // never change.
        if ((dirtyFlags & 32) != 0) {
            this.tabFirst.setOnClickListener(this.mCallback1);
            this.tabSecond.setOnClickListener(this.mCallback2);
        }
        if (brandFlags != 0) {
            RecyclerBindingAdapters.setItems(this.rvCoupon, adapter, list);
        }
        if (pointFlags != 0) {
            BindingAdapters.setText(this.tvPoint, pointText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the point LiveData and slot 1 the brands LiveData; only a fieldId of 0 marks
        // the binding dirty.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Tabs 1 and 2 post a one-shot event carrying their number to categorySource; without a
        // view model the click is ignored.
        if (sourceId == 1) {
            CouponViewModel couponViewModel = this.mCouponViewModel;
            if (couponViewModel != null) {
                couponViewModel.categorySource.setValue(new OneShotEvent(1));
            }
        } else if (sourceId == 2) {
            CouponViewModel couponViewModel2 = this.mCouponViewModel;
            if (couponViewModel2 != null) {
                couponViewModel2.categorySource.setValue(new OneShotEvent(2));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
