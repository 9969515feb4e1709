/*
 * Binds the farm notice list dialog to a FarmNoticeViewModel through two observed LiveData values:
 * the notice type in slot 0 (dirty bit 0x1) and the notice list in slot 1 (bit 0x2).
 * executeBindings copies and clears the dirty bits under the lock and reads only what the set bits
 * require. It then applies each view change under the same mask, so values left at 0 or null in
 * skipped branches never reach the views. The invalidateAll bit 0x80 also runs one-time setup that
 * hides rootLayout and attaches two click listeners. Clicks return through onClick by listener id:
 * the title text reloads farm-2-gather notices and the subtitle text reloads friend notices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.attend.request.MultiViewAdapter;
import app.farm.model.FarmGatherType;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import recycler.RecyclerBindingAdapters;

import java.util.List;

public final class DialogFarmNoticeListBindingImpl extends DialogFarmNoticeListBinding
        implements ClickHandler {
    public static final SparseIntArray sViewIdMap;
    public final ClickListener refreshClickListener;
    public final ClickListener moreClickListener;
    public long mDirtyFlags;

    static {
        sViewIdMap = new SparseIntArray();
        // Only slot 5 is located by view id; mapBindings fills slots 0 to 4 of the 6-slot array
        // without this map.
        sViewIdMap.put(R.id.line_alarm_farm2gather, 5);
    }

    public DialogFarmNoticeListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewIdMap));
    }

    private DialogFarmNoticeListBindingImpl(View view, Object[] os) {
        super(null, view, (ConstraintLayout) os[1], (View) os[5], (RecyclerView) os[4], (AppCompatTextView) os[3], (AppCompatTextView) os[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Listener id 1 is attached to subtitleText and id 2 to titleText in executeBindings, and
        // onClick uses the id to pick the notice type to load.
        this.refreshClickListener = new ClickListener(this, 1, 0);
        this.moreClickListener = new ClickListener(this, 2, 0);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
        MultiViewAdapter mAdapter;
        FarmNoticeViewModel mViewModel;
        int subtitleTextTypeFriendColor;
        int titleTextTypeFarm2GatherColor;
        List items;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        mLayoutManager = this.layoutManager;
        mAdapter = this.adapter;
        mViewModel = this.viewModel;
        // 0xe3 is the union of the color mask 0xc1 and the items mask 0xe2, so with neither set
        // nothing is read from the view model.
        if ((mDirtyFlags & 0xe3L) != 0L) {
            // Mask 0xc1 joins the notice-type bit 0x1 with bits 0x40 and 0x80; the tab colors are
            // recomputed only for these.
            long dirtyFlagNoticeType = mDirtyFlags & 0xc1L;
            if (dirtyFlagNoticeType != 0L) {
                androidx.lifecycle.MutableLiveData mNoticeType = null;
                if (mViewModel != null) {
                    mNoticeType = mViewModel.noticeType;
                }
                // Observes noticeType in slot 0 so its changes reach onFieldChange(0, ...);
                // registering null when there is no view model stops any earlier observation.
                updateLiveDataRegistration(0, mNoticeType);
                // A missing view model or value gives a null type, so both tabs get
                // color_notice_type; TYPE_FRIEND turns only subtitleText orange and
                // TYPE_FARM_2_GATHER_NOTICE only titleText.
                FarmGatherType farmGatherType = mNoticeType != null ? (FarmGatherType) mNoticeType.getValue() : null;
                int typeFriend = farmGatherType == FarmGatherType.TYPE_FRIEND ? 1 : 0;
                int typeFarm2Gather = farmGatherType == FarmGatherType.TYPE_FARM_2_GATHER_NOTICE ? 1 : 0;
                if (dirtyFlagNoticeType != 0L) {
                    mDirtyFlags |= typeFriend != 0 ? 2048L : 1024L;
                }
                if ((mDirtyFlags & 0xc1L) != 0L) {
                    mDirtyFlags |= typeFarm2Gather != 0 ? 512L : 256L;
                }
                // Highlight the tab of the selected notice type
                subtitleTextTypeFriendColor = typeFriend != 0 ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.color_farm_orange) : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.color_notice_type);
                titleTextTypeFarm2GatherColor = typeFarm2Gather != 0 ? ViewDataBinding.getColorFromResource(this.titleText, R.color.color_farm_orange) : ViewDataBinding.getColorFromResource(this.titleText, R.color.color_notice_type);
            } else {
                titleTextTypeFarm2GatherColor = 0;
                subtitleTextTypeFriendColor = 0;
            }
            if ((mDirtyFlags & 0xe2L) != 0L) {
                androidx.lifecycle.MutableLiveData mNotices = null;
                if (mViewModel != null) {
                    mNotices = mViewModel.notices;
                }
                // The list is observed in slot 1 in the same way; a null view model or value hands
                // null items to the recycler.
                updateLiveDataRegistration(1, mNotices);
                items = mNotices != null ? (List) mNotices.getValue() : null;
            } else {
                items = null;
            }
        } else {
            titleTextTypeFarm2GatherColor = 0;
            items = null;
            subtitleTextTypeFriendColor = 0;
        }
        // Bit 0x80 is set by invalidateAll, so this block runs on the first bind and after each
        // full invalidation, not on LiveData changes.
        if ((mDirtyFlags & 0x80L) != 0L) {
            // rootLayout is hidden here and no other line in this binding shows it again.
            BindingAdapters.setVisible(this.rootLayout, false);
            this.titleText.setOnClickListener(this.moreClickListener);
            this.subtitleText.setOnClickListener(this.refreshClickListener);
        }
        if ((mDirtyFlags & 0x88L) != 0L) {
            // Bit 0x08 with 0x80 reapplies the layoutManager field, which may be null before a
            // screen assigns it.
            BindingAdapters.setLayoutManager(this.recyclerView, mLayoutManager);
        }
        if ((mDirtyFlags & 0xe2L) != 0L) {
            // bind item
            RecyclerBindingAdapters.setItems(this.recyclerView, mAdapter, items);
        }
        // Colors are applied under the same mask they were computed under, so the 0 defaults from
        // skipped branches never reach setTextColor.
        if ((mDirtyFlags & 0xc1L) != 0L) {
            this.titleText.setTextColor(titleTextTypeFarm2GatherColor);
            this.subtitleText.setTextColor(subtitleTextTypeFriendColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every view-update mask in executeBindings includes 0x80, so this single bit
            // recomputes everything.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        boolean used = false;
        switch(index) {
            case 0: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1;
                        used = true;
                    }
                }
                return used;
            }
            case 1: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2;
                        used = true;
                    }
                }
                return used;
            }
        }
        return used;
    }

    // Called by the ClickListener instances with their id
    @Override
    public final void onClick(int index) {
        // With no view model a click does nothing; otherwise the first and third arguments stay
        // true and false, and only the notice type differs per tab.
        switch(index) {
            case 2: {
                FarmNoticeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadNotices(true, FarmGatherType.TYPE_FARM_2_GATHER_NOTICE, false);
                }
                return;
            }
            case 1: {
                FarmNoticeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadNotices(true, FarmGatherType.TYPE_FRIEND, false);
                }
                return;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
