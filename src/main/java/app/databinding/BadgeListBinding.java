/*
 * Binds a badge screen: one LiveData of grouped badges from the view model fills five
 * RecyclerViews, hides each list's layout when its group is null or empty, and shows the total
 * count in the title text. Changes arrive as bits in dirtyFlags: the LiveData observer sets 0x1,
 * setBadgeFour and setBadgeFive set 0x8 and 0x10, and invalidateAll sets 0x80. executeBindings
 * takes and clears these bits under the lock, then recomputes and pushes only the values whose
 * masks overlap them. Each adapter field is paired with one list: badgeOne with walk, badgeTwo
 * with mission, badgeThree with friend, badgeFour with challenge and badgeFive with rank.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeAdapter;
import app.binding.BindingAdapters;
import app.data.model.BadgeResponse;
import recycler.RecyclerBindingAdapters;
import text.StringUtils;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;

import java.util.List;

public final class BadgeListBinding extends FragmentBadgeBinding {

    /**
     * Tells mapBindings which slot a view found by id goes into; the count guide text lands in
     * slot 12 of the 13-slot array and is read in the constructor but not kept.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.tv_badge_count_guide, 12);
    }

    /**
     * Bitmask of bindings that still need a pass, so any non-zero value makes hasPendingBindings
     * true. It starts as all ones, and the constructor's invalidateAll then narrows it to 0x80, a
     * bit that every mask in executeBindings includes.
     */
    public long dirtyFlags = -1;
    public final LinearLayoutCompat badgeLayout0;
    public final RecyclerView badgeRecycler0;
    public final LinearLayoutCompat badgeLayout1;
    public final RecyclerView badgeRecycler1;
    public final LinearLayoutCompat badgeLayout2;
    public final RecyclerView badgeRecycler2;
    public final LinearLayoutCompat badgeLayout3;
    public final RecyclerView badgeRecycler3;
    public final LinearLayoutCompat badgeLayout4;
    public final RecyclerView badgeRecycler4;

    /**
     * Scans the layout once into 13 slots: slot 0 is the root constraint layout, 1 the title text,
     * 2 to 11 the five layout and recycler pairs, and 12 the count guide.
     */
    public BadgeListBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, viewIndexMap));
    }

    // The views are mapped once and handed over here, so the superclass gets them before anything else runs.
    private BadgeListBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1]);
        final AppCompatTextView tvBadgeCountGuide = (AppCompatTextView) bindings[12];
        final ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared once it is held, here and for the fields below.
        constraintLayout9.setTag(null);
        this.badgeLayout0 = (LinearLayoutCompat) bindings[10];
        this.badgeLayout0.setTag(null);
        this.badgeRecycler0 = (RecyclerView) bindings[11];
        this.badgeRecycler0.setTag(null);
        this.badgeLayout1 = (LinearLayoutCompat) bindings[2];
        this.badgeLayout1.setTag(null);
        this.badgeRecycler1 = (RecyclerView) bindings[3];
        this.badgeRecycler1.setTag(null);
        this.badgeLayout2 = (LinearLayoutCompat) bindings[4];
        this.badgeLayout2.setTag(null);
        this.badgeRecycler2 = (RecyclerView) bindings[5];
        this.badgeRecycler2.setTag(null);
        this.badgeLayout3 = (LinearLayoutCompat) bindings[6];
        this.badgeLayout3.setTag(null);
        this.badgeRecycler3 = (RecyclerView) bindings[7];
        this.badgeRecycler3.setTag(null);
        this.badgeLayout4 = (LinearLayoutCompat) bindings[8];
        this.badgeLayout4.setTag(null);
        this.badgeRecycler4 = (RecyclerView) bindings[9];
        this.badgeRecycler4.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the views get their values
        // before first display.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 overlaps every mask tested in executeBindings, so the next pass recomputes
                // all lists, visibility and the count text.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the badgeGroups LiveData registered in executeBindings; returning true
        // asks the base class to schedule a rebind, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeGroups((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeGroups(LiveData viewModelBadgeGroups, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; bit 0x1 is in every mask, so all
            // lists, visibility and the count text are recomputed.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBadgeFour(BadgeAdapter badgeFour) {
        this.badgeFour = badgeFour;
        synchronized(this) {
            // Bit 0x8 is only in mask 0xc9, so setting this adapter re-runs just the challenge
            // list on badgeRecycler4.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setBadgeFive(BadgeAdapter badgeFive) {
        this.badgeFive = badgeFive;
        synchronized(this) {
            // Bit 0x10 is only in mask 0xd1, so only the rank list on badgeRecycler0 is pushed
            // again with this adapter.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock; a change that lands while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The adapters and view model are read once into locals, so one pass works from a single
        // snapshot of them.
        BadgeAdapter badgeThreeAdapter = this.badgeThree;
        BadgeAdapter badgeOneAdapter = this.badgeOne;
        BadgeAdapter badgeFourAdapter = this.badgeFour;
        BadgeAdapter badgeFiveAdapter = this.badgeFive;
        BadgeAdapter badgeTwoAdapter = this.badgeTwo;
        BadgeViewModel viewModel = this.viewModel;
        String viewModelBadgeGroupsCountString = null;
        List viewModelBadgeGroupsMissionList = null;
        List viewModelBadgeGroupsRankList = null;
        List viewModelBadgeGroupsWalkList = null;
        List viewModelBadgeGroupsFriendList = null;
        List viewModelBadgeGroupsChallengeList = null;
        boolean viewModelBadgeGroupsMissionListEmpty = false;
        boolean viewModelBadgeGroupsRankListEmpty = false;
        boolean viewModelBadgeGroupsWalkListEmpty = false;
        boolean viewModelBadgeGroupsFriendListEmpty = false;
        boolean viewModelBadgeGroupsChallengeListEmpty = false;

        // 0xff covers every bit, so the LiveData is looked up and its value read whenever anything
        // at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelBadgeGroups = null;
                if (viewModel != null) {
                    // read viewModel.badgeGroups
                    viewModelBadgeGroups = viewModel.badgeGroups;
                }
                // Re-registers slot 0 on each pass, so if the view model or its badgeGroups is
                // replaced, observation moves to the new LiveData; with null, slot 0 is left
                // unobserved.
                updateLiveDataRegistration(0, viewModelBadgeGroups);

                // A missing view model, LiveData or value all leave this null, which makes every
                // list null, every group count as empty and the count 0.
                BadgeResponse viewModelBadgeGroupsValue = null;
                if (viewModelBadgeGroups != null) {
                    // read viewModel.badgeGroups.getValue()
                    viewModelBadgeGroupsValue = (BadgeResponse) viewModelBadgeGroups.getValue();
                }

                // the emptiness of each list is only worked out when the visibility bindings (0xc1) are dirty
                if ((dirtyFlags & 0xe1L) != 0) {
                        if (viewModelBadgeGroupsValue != null) {
                            viewModelBadgeGroupsMissionList = viewModelBadgeGroupsValue.missionList;
                        }
                        // Example: with only 0x20 dirty, the mission list is still fetched for its
                        // recycler, but this flag stays false because 0x20 & 0xc1 is 0.
                        viewModelBadgeGroupsMissionListEmpty = (dirtyFlags & 0xc1L) != 0
                                && (viewModelBadgeGroupsMissionList != null ? viewModelBadgeGroupsMissionList.size() : 0) == 0;
                }

                if ((dirtyFlags & 0xd1L) != 0) {
                        if (viewModelBadgeGroupsValue != null) {
                            viewModelBadgeGroupsRankList = viewModelBadgeGroupsValue.rankList;
                        }
                        viewModelBadgeGroupsRankListEmpty = (dirtyFlags & 0xc1L) != 0
                                && (viewModelBadgeGroupsRankList != null ? viewModelBadgeGroupsRankList.size() : 0) == 0;
                }

                if ((dirtyFlags & 0xc5L) != 0) {
                        if (viewModelBadgeGroupsValue != null) {
                            viewModelBadgeGroupsWalkList = viewModelBadgeGroupsValue.walkList;
                        }
                        viewModelBadgeGroupsWalkListEmpty = (dirtyFlags & 0xc1L) != 0
                                && (viewModelBadgeGroupsWalkList != null ? viewModelBadgeGroupsWalkList.size() : 0) == 0;
                }

                if ((dirtyFlags & 0xc3L) != 0) {
                        if (viewModelBadgeGroupsValue != null) {
                            viewModelBadgeGroupsFriendList = viewModelBadgeGroupsValue.friendList;
                        }
                        viewModelBadgeGroupsFriendListEmpty = (dirtyFlags & 0xc1L) != 0
                                && (viewModelBadgeGroupsFriendList != null ? viewModelBadgeGroupsFriendList.size() : 0) == 0;
                }

                // Example: a response with count 7 passes 7 with an empty prefix to
                // StringUtils.concat; with no response, 0 is passed.
                if ((dirtyFlags & 0xc1L) != 0) {
                        int viewModelBadgeGroupsCount = 0;
                        if (viewModelBadgeGroupsValue != null) {
                            viewModelBadgeGroupsCount = viewModelBadgeGroupsValue.count;
                        }
                        viewModelBadgeGroupsCountString = StringUtils.concat("", viewModelBadgeGroupsCount);
                }

                if ((dirtyFlags & 0xc9L) != 0) {
                        if (viewModelBadgeGroupsValue != null) {
                            viewModelBadgeGroupsChallengeList = viewModelBadgeGroupsValue.challengeList;
                        }
                        viewModelBadgeGroupsChallengeListEmpty = (dirtyFlags & 0xc1L) != 0
                                && (viewModelBadgeGroupsChallengeList != null ? viewModelBadgeGroupsChallengeList.size() : 0) == 0;
                }
        }
        // Each layout gets true from setGone when its list is null or empty: layout0 for rank, 1
        // for walk, 2 for mission, 3 for friend and 4 for challenge.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setGone(this.badgeLayout0, viewModelBadgeGroupsRankListEmpty);
            BindingAdapters.setGone(this.badgeLayout1, viewModelBadgeGroupsWalkListEmpty);
            BindingAdapters.setGone(this.badgeLayout2, viewModelBadgeGroupsMissionListEmpty);
            BindingAdapters.setGone(this.badgeLayout3, viewModelBadgeGroupsFriendListEmpty);
            BindingAdapters.setGone(this.badgeLayout4, viewModelBadgeGroupsChallengeListEmpty);
            BindingAdapters.setText(this.titleText, viewModelBadgeGroupsCountString);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Recycler index and adapter name differ: recycler 0 shows the rank list through
            // badgeFive, while badgeOne to badgeFour feed recyclers 1 to 4.
            RecyclerBindingAdapters.setItems(this.badgeRecycler0, badgeFiveAdapter, viewModelBadgeGroupsRankList);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            RecyclerBindingAdapters.setItems(this.badgeRecycler1, badgeOneAdapter, viewModelBadgeGroupsWalkList);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            RecyclerBindingAdapters.setItems(this.badgeRecycler2, badgeTwoAdapter, viewModelBadgeGroupsMissionList);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            RecyclerBindingAdapters.setItems(this.badgeRecycler3, badgeThreeAdapter, viewModelBadgeGroupsFriendList);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            RecyclerBindingAdapters.setItems(this.badgeRecycler4, badgeFourAdapter, viewModelBadgeGroupsChallengeList);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
