/*
 * Binds the farm shop screen's recycler view to the shop item list held by FarmShopViewModel.
 * Construction maps seven view slots, passes the recycler (slot 1) to the superclass, and
 * schedules a first pass. executeBindings reads the view model's shopItems LiveData, observes it
 * in slot 0, and hands its current list and the adapter to RecyclerBindingAdapters.bindItems. When
 * that LiveData changes, onFieldChange sets bit 1, and the next pass rebinds the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel;

import app.attend.request.MultiViewAdapter;

import recycler.RecyclerBindingAdapters;

import java.util.List;

public final class FarmShopBinding extends FarmShopBaseBinding {

    /**
     * Id entries cover only the image slots 2 through 6; the root (0) and the recycler (1) are
     * reached without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_store_wood_bottom, 2);
        sViewsWithIds.put(R.id.iv_store_shading, 3);
        sViewsWithIds.put(R.id.iv_signboard_bg, 4);
        sViewsWithIds.put(R.id.iv_signboard_text, 5);
        sViewsWithIds.put(R.id.iv_farm_shop_character, 6);
    }

    public FarmShopBinding(View view) {
        // 7 slots, indexes 0 through 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private FarmShopBinding(View view, Object[] arrObj) {
        super(null, view, ((RecyclerView) arrObj[1]));
        this.dirtyFlags = -1;

        AppCompatImageView characterImage = (AppCompatImageView) arrObj[6];
        AppCompatImageView signboardBgImage = (AppCompatImageView) arrObj[4];
        AppCompatImageView signboardTextImage = (AppCompatImageView) arrObj[5];
        AppCompatImageView shadingImage = (AppCompatImageView) arrObj[3];
        AppCompatImageView woodBottomImage = (AppCompatImageView) arrObj[2];
        ((ConstraintLayout) arrObj[0]).setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultiViewAdapter adapter = this.adapter;
        FarmShopViewModel farmShopViewModel = this.viewModel;
        // 57 is 32+16+8+1, so both bit 32 from invalidateAll and bit 1 from a shopItems change
        // reach this block. Example: after construction the flags are 32, 32 & 57 = 32, so the
        // first pass registers and binds.
        long orgFlags = dirtyFlags & 57;
        List sValue = null;

        if (orgFlags != 0) {
            androidx.lifecycle.MutableLiveData items;

            if (farmShopViewModel != null) {
                items = farmShopViewModel.shopItems;
            } else {
                items = null;
            }

            // Registering slot 0 on every pass, even with null, replaces any earlier observed
            // LiveData, so a swapped view model no longer feeds changes from its old list.
            updateLiveDataRegistration(0, items);

            if (items != null) {
                // A null view model or LiveData leaves sValue null, and that null is passed on to
                // bindItems.
                sValue = (List) items.getValue();
            }
        }
        if (orgFlags != 0) {
            // The adapter field is read fresh on each pass, so one assigned later takes effect on
            // the next invalidation or list change.
            RecyclerBindingAdapters.bindItems(this.recyclerView, adapter, sValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 marks a full rebind and lies inside mask 57.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int num, Object obj, int page) {
        // Slot 0 is the only observed slot, so any other slot returns false and schedules nothing.
        if (num != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;

        // Returning true asks the library to schedule executeBindings; bit 1 lies inside mask 57,
        // so the list is rebound.
        if (page == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
