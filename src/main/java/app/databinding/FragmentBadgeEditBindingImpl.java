/*
 * Binds the badge edit screen to a BadgeViewModel. Five LiveData lists each fill one RecyclerView
 * section through its own BadgeAdapter, and each section's layout is hidden while its list is
 * empty. A group response supplies the count text, and a hint flag drives the check box. Each
 * observed LiveData and each assigned field owns one bit of dirtyFlags: onFieldChange and the
 * setters set bits and request a rebind, while executeBindings snapshots and clears the bits and
 * then refreshes only the views whose bits are set. A button click launches the badge edit post in
 * the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;

import app.badge.BadgeAdapter;
import app.badge.PostBadgeEditTask;
import app.data.model.BadgeResponse;

import logger.Logger2;
import logging.LoggerFactory;
import toggle.ToggleBindingAdapters;
import app.binding.BindingAdapters;
import recycler.RecyclerBindingAdapters;
import coroutines.CoroutineLauncher;
import text.StringUtils;

import callback.ClickHandler;
import callback.ClickListener;

import java.util.List;

public final class FragmentBadgeEditBindingImpl extends MyBadgeBinding implements ClickHandler {

    /**
     * Wired to the button with id 1; onClick does not read the id, so any click routed here starts
     * the post.
     */
    public final ClickListener clickListener;
    /** The hint check box (showHint), under the name the shared inverse listener reads. */
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox = badgeCheckBox;

    /**
     * Created lazily by executeBindings and then reused; each pass only refreshes its viewModel,
     * so the check box keeps one listener instance.
     */
    public BadgeCheckClickListener clickHandler;

    /**
     * Sections one to five show, in order, the detail, shared, badgeList, sortOrder and filter
     * lists; each layout is gone while its list is null or empty.
     */
    public final LinearLayoutCompat sectionFiveLayout;
    public final RecyclerView sectionFiveList;
    public final LinearLayoutCompat sectionFourLayout;
    public final RecyclerView sectionFourList;
    public final LinearLayoutCompat sectionOneLayout;
    public final RecyclerView sectionOneList;
    public final LinearLayoutCompat sectionThreeLayout;
    public final RecyclerView sectionThreeList;
    public final LinearLayoutCompat sectionTwoLayout;
    public final RecyclerView sectionTwoList;

    /**
     * Bits used here: 1 detail, 2 filter, 4 shared, 8 badgeList, 16 showHint, 32 badgeGroups, 64
     * sortOrder, 128 and 2048 the adapters from setOnCheckChanged and setOnDeleteClick, and 8192 a
     * full rebind. It is read and written under this object's lock.
     */
    public long dirtyFlags;

    public final androidx.activity.result.k_2 activityLauncher = new androidx.activity.result.k_2(this, 19);

    /**
     * Gives slots 14 and 15 to views that take no binding logic, after slots 0 to 13 used by the
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_badge_count_guide, 14);
        VIEW_IDS.put(R.id.tv_badge_info, 15);
    }

    public FragmentBadgeEditBindingImpl(View view) {
        // Maps all 16 view slots in one walk of the tree; the private constructor then reads them
        // by index.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 16, null, VIEW_IDS));
    }

    // The bound views are mapped once and handed on to the superclass.
    private FragmentBadgeEditBindingImpl(View view, Object[] objArr) {
        super(null, view, (AppCompatButton) objArr[2], (AppCompatCheckBox) objArr[3], (AppCompatTextView) objArr[1]);
        // Starts with every bit dirty; invalidateAll below narrows this to 8192, which still
        // refreshes everything because every mask includes it.
        this.dirtyFlags = -1L;
        this.badgeButton.setTag(null);
        this.badgeCheckBox.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.sectionOneLayout = (LinearLayoutCompat) objArr[10];
        this.sectionOneLayout.setTag(null);
        this.sectionOneList = (RecyclerView) objArr[11];
        this.sectionOneList.setTag(null);
        this.sectionTwoLayout = (LinearLayoutCompat) objArr[12];
        this.sectionTwoLayout.setTag(null);
        this.sectionTwoList = (RecyclerView) objArr[13];
        this.sectionTwoList.setTag(null);
        this.sectionThreeLayout = (LinearLayoutCompat) objArr[4];
        this.sectionThreeLayout.setTag(null);
        this.sectionThreeList = (RecyclerView) objArr[5];
        this.sectionThreeList.setTag(null);
        this.sectionFourLayout = (LinearLayoutCompat) objArr[6];
        this.sectionFourLayout.setTag(null);
        this.sectionFourList = (RecyclerView) objArr[7];
        this.sectionFourList.setTag(null);
        this.sectionFiveLayout = (LinearLayoutCompat) objArr[8];
        this.sectionFiveLayout.setTag(null);
        this.sectionFiveList = (RecyclerView) objArr[9];
        this.sectionFiveList.setTag(null);
        this.badgeTitleText.setTag(null);
        // Stores the binding on the root so the data binding library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1, 0);
        // Schedules the first executeBindings pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BadgeAdapter badgeAdapter = this.badgeSwitchB;
        BadgeAdapter badgeAdapter2 = this.badgeSwitchE;
        BadgeAdapter badgeAdapter3 = this.badgeSwitchA;
        BadgeAdapter badgeAdapter4 = this.badgeSwitchD;
        BadgeAdapter badgeAdapter5 = this.badgeSwitchC;
        BadgeViewModel badgeViewModel = this.badgeViewModel;
        // Each of j2 to j6 combines one LiveData bit, one further bit, 4096 and 8192. Example:
        // after setOnDeleteClick, j is 2048, so j6 = 2048 & 14340 is non-zero and the shared list
        // is rebound with the new adapter. Meanwhile j & 12292 is 0, so that section's visibility
        // is left as it was.
        long j2 = j & 12417;
        long j3 = j & 12608;
        long j4 = j & 12802;
        long j5 = j & 13320;
        long j6 = j & 14340;
        boolean isDetailEmpty = false;
        String str;
        List sortOrderList;
        boolean isSortOrderEmpty;
        List detailList;
        List filterList;
        boolean isFilterEmpty;
        BadgeCheckClickListener checkBoxClickListener;
        boolean isChecked;
        List sharedList;
        boolean isSharedEmpty;
        boolean isBadgeListEmpty;
        List badgeList;
        // 16383 covers bits 0 to 13, so with no bit set nothing below is applied.
        if ((j & 16383) != 0) {
            if (j2 != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.detail : null;
                // Registers this LiveData as field id 0, so its later changes reach onFieldChange
                // as id 0 and set bit 1.
                updateLiveDataRegistration(0, liveData);
                detailList = liveData != null ? (List) liveData.getValue() : null;
                // A null LiveData, a null value and an empty list all count as empty, and an empty
                // list makes section one's layout gone.
                if ((j & 12289) != 0 && (detailList != null ? detailList.size() : 0) == 0) {
                    isDetailEmpty = true;
                }
            } else {
                detailList = null;
            }
            if (j4 != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.filter : null;
                updateLiveDataRegistration(1, liveData);
                filterList = liveData != null ? (List) liveData.getValue() : null;
                // Same empty rule as section one: for example, a filter list of size 0, or no view
                // model at all, gives true and hides section five.
                isFilterEmpty = (j & 12290) != 0 && (filterList != null ? filterList.size() : 0) == 0;
            } else {
                filterList = null;
                isFilterEmpty = false;
            }
            if (j6 != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.shared : null;
                updateLiveDataRegistration(2, liveData);
                sharedList = liveData != null ? (List) liveData.getValue() : null;
                isSharedEmpty = (j & 12292) != 0 && (sharedList != null ? sharedList.size() : 0) == 0;
            } else {
                sharedList = null;
                isSharedEmpty = false;
            }
            if (j5 != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.badgeList : null;
                updateLiveDataRegistration(3, liveData);
                badgeList = liveData != null ? (List) liveData.getValue() : null;
                isBadgeListEmpty = (j & 12296) != 0 && (badgeList != null ? badgeList.size() : 0) == 0;
            } else {
                badgeList = null;
                isBadgeListEmpty = false;
            }
            // With no view model the listener stays null, and the step gated by 12288 then clears
            // the check box's click listener.
            if ((j & 12288) != 0 && badgeViewModel != null) {
                checkBoxClickListener = this.clickHandler;
                if (checkBoxClickListener == null) {
                    checkBoxClickListener = new BadgeCheckClickListener();
                    this.clickHandler = checkBoxClickListener;
                }
                checkBoxClickListener.viewModel = badgeViewModel;
            } else {
                checkBoxClickListener = null;
            }
            if ((j & 12304) != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.showHint : null;
                updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a null value into false, so a missing hint flag leaves the box
                // unchecked.
                isChecked = androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                isChecked = false;
            }
            if ((j & 12320) != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.badgeGroups : null;
                updateLiveDataRegistration(5, liveData);
                BadgeResponse value = liveData != null ? (BadgeResponse) liveData.getValue() : null;
                // A null LiveData or a null response falls back to count 0.
                str = StringUtils.concat("", value != null ? value.count : 0);
            } else {
                str = null;
            }
            if (j3 != 0) {
                androidx.lifecycle.MutableLiveData liveData = badgeViewModel != null ? badgeViewModel.sortOrder : null;
                updateLiveDataRegistration(6, liveData);
                sortOrderList = liveData != null ? (List) liveData.getValue() : null;
                isSortOrderEmpty = (j & 12352) != 0 && (sortOrderList != null ? sortOrderList.size() : 0) == 0;
            } else {
                sortOrderList = null;
                isSortOrderEmpty = false;
            }
        } else {
            isChecked = false;
            isSortOrderEmpty = false;
            isFilterEmpty = false;
            sortOrderList = null;
            filterList = null;
            str = null;
            isBadgeListEmpty = false;
            checkBoxClickListener = null;
            isDetailEmpty = false;
            sharedList = null;
            detailList = null;
            isSharedEmpty = false;
            badgeList = null;
        }
        // Runs only on a full rebind: the button's listener and the check box's checked listener
        // are attached once, and partial passes leave them alone.
        if ((j & 8192) != 0) {
            this.badgeButton.setOnClickListener(this.clickListener);
            ToggleBindingAdapters.setCheckedListener(this.badgeCheckBox, this.activityLauncher);
        }
        if ((j & 12304) != 0) {
            ToggleBindingAdapters.setChecked(this.badgeCheckBox, isChecked);
        }
        if ((j & 12288) != 0) {
            // Re-set whenever the view model or full-rebind bit is dirty, so the listener carries
            // the current view model.
            this.badgeCheckBox.setOnClickListener(checkBoxClickListener);
        }
        if ((j & 12289) != 0) {
            BindingAdapters.setGone(this.sectionOneLayout, isDetailEmpty);
        }
        if (j2 != 0) {
            RecyclerBindingAdapters.setItems(this.sectionOneList, badgeAdapter, detailList);
        }
        if ((j & 12292) != 0) {
            BindingAdapters.setGone(this.sectionTwoLayout, isSharedEmpty);
        }
        if (j6 != 0) {
            RecyclerBindingAdapters.setItems(this.sectionTwoList, badgeAdapter5, sharedList);
        }
        if ((j & 12296) != 0) {
            BindingAdapters.setGone(this.sectionThreeLayout, isBadgeListEmpty);
        }
        if (j5 != 0) {
            RecyclerBindingAdapters.setItems(this.sectionThreeList, badgeAdapter4, badgeList);
        }
        if ((j & 12352) != 0) {
            BindingAdapters.setGone(this.sectionFourLayout, isSortOrderEmpty);
        }
        if (j3 != 0) {
            RecyclerBindingAdapters.setItems(this.sectionFourList, badgeAdapter2, sortOrderList);
        }
        if ((j & 12290) != 0) {
            BindingAdapters.setGone(this.sectionFiveLayout, isFilterEmpty);
        }
        if (j4 != 0) {
            RecyclerBindingAdapters.setItems(this.sectionFiveList, badgeAdapter3, filterList);
        }
        if ((j & 12320) != 0) {
            BindingAdapters.setText(this.badgeTitleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set after the last snapshot.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 8192 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the field id passed to updateLiveDataRegistration and i2 the changed property id;
        // only i2 == 0 counts. Field id n sets bit 1 << n (for example, id 4 for showHint sets
        // 16), and returning true asks the base class for a rebind. Ids above 6 return false.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (i == 3) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (i == 4) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (i == 5) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
    }

    @Override
    public final void setOnCheckChanged(BadgeAdapter badgeAdapter) {
        // Feeds section one. Bit 128 is in j2 but not in 12289, so the next pass rebinds that list
        // without re-checking its visibility.
        this.badgeSwitchB = badgeAdapter;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setOnDeleteClick(BadgeAdapter badgeAdapter) {
        // Feeds section two through bit 2048, which only j6 includes.
        this.badgeSwitchC = badgeAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }


    @Override
    public final void onClick(int id) {
        // With no view model the click does nothing. Otherwise it logs under the view model's tag
        // and starts PostBadgeEditBlock in viewModelScope, so the work is tied to the view model's
        // lifetime.
        BadgeViewModel badgeViewModel = this.badgeViewModel;
        if (badgeViewModel != null) {
            LoggerFactory.forTag(badgeViewModel.tag).getClass();
            Logger2.log(new Object[0]);
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(badgeViewModel), null, 0, new app.badge.PostBadgeEditBlock(badgeViewModel, null), 3);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
