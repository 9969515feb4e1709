/*
 * Data binding for one badge tile that has a normal look and an edit-selection look, and lets the
 * user toggle badges in and out of an edit set. executeBindings reads the bound Badge, held in
 * mClickHandler, and mSelectedState; driven by dirty flags, it sets the title, icon, click
 * listeners and two backgrounds. onClick sends a container tap (id 1) to the view model's popup.
 * An icon tap (id 2) opens the same popup, or, when selected, toggles the matching badge in one of
 * five lists of badgeGroups, keeps the tabIndex count and posts a one-shot event. The flag word is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.api.ErrorState;
import app.api.OneShotEvent;
import app.badge.BadgeBindingAdapters;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.Badge;
import app.data.model.BadgeResponse;
import logging.LoggerFactory;
import logger.Logger2;
import graphics.DrawableUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BadgeItemBinding extends BadgeBinding implements ClickHandler {

    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 8
     * alone.
     */
    public long mDirtyFlags = -1L;

    public BadgeItemBinding(View view) {
        // Five view slots are mapped from the root. Index 1 is the root ConstraintLayout; indices
        // 0, 2, 3 and 4 go to the superclass constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    // Views are mapped from the layout once and then handed to the binding.
    private BadgeItemBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        this.badgeContainer.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.badgeTitle.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding runtime
        // look it up again from the view.
        view.setTag(R.id.dataBinding, this);
        // The container gets the listener built with 1 and the icon the one built with 2, matching
        // the two ids that onClick branches on.
        this.mCallback19 = new ClickListener(this, 1, 0);
        this.mCallback20 = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a flag set while this pass runs is
            // kept for the next rebind instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Badge viewstate = this.mClickHandler;
        Boolean bool = this.mSelectedState;
        // The title is read only when bit 1 or bit 8 is set; a null badge yields a null title.
        String str = (j2 & 9L) != 0L && viewstate != null ? viewstate.name : null;
        // Mask 13 (bits 1, 4 and 8) marks when the selection-dependent backgrounds must be
        // recomputed.
        long j3 = j2 & 13L;
        boolean z3 = false;
        boolean z2;
        if (j3 != 0L) {
            // safeUnbox turns a null mSelectedState into false, so an unset state renders as not
            // selected. The derived bit 2048 (selected) or 16 (not selected) picks which candidate
            // drawable is built next.
            z2 = androidx.databinding.ViewDataBinding.safeUnbox(bool);
            if (z2) {
                j2 = j2 | 32L | 2048L;
            } else {
                j2 = j2 | 16L | 1024L;
            }
        } else {
            z2 = false;
        }
        Drawable drawable;
        Drawable drawable2;
        // 2064 is 2048 plus 16. The selected case builds the tile outline, and the unselected case
        // builds the badgeImage overlay.
        if ((j2 & 2064L) != 0L) {
            if ((j2 & 2048L) != 0L) {
                // Selected example: editShow true gives the green outline on the tile, false gives
                // the gray one; a null badge counts as false.
                boolean editShow = viewstate != null && viewstate.editShow;
                j2 |= editShow ? 128L : 64L;
                drawable = DrawableUtils.getDrawable(this.mboundView0.getContext(), editShow ? R.drawable.bg_round_fill_white_line_green : R.drawable.bg_round_fill_white_line_gray);
            } else {
                drawable = null;
            }
            if ((j2 & 16L) != 0L) {
                // Unselected example: displayYn "Y" gives the icon_show drawable, while any other
                // value or null gives the transparent one. The null check keeps equals from being
                // called on null.
                String displayYn = viewstate != null ? viewstate.displayYn : null;
                if (displayYn != null) {
                    z3 = displayYn.equals("Y");
                }
                j2 |= z3 ? 512L : 256L;
                Context context = this.badgeImage.getContext();
                drawable2 = z3 ? DrawableUtils.getDrawable(context, R.drawable.icon_show) : DrawableUtils.getDrawable(context, R.drawable.transparent);
            } else {
                drawable2 = null;
            }
        } else {
            drawable = null;
            drawable2 = null;
        }
        long j4 = 13L & j2;
        Drawable t;
        Drawable t2;
        if (j4 != 0L) {
            // The side not in use is made transparent. When selected, mboundView0 gets the outline
            // and badgeImage is cleared; when unselected, badgeImage gets the displayYn image and
            // mboundView0 is cleared.
            t2 = z2 ? DrawableUtils.getDrawable(this.badgeImage.getContext(), R.drawable.transparent) : drawable2;
            t = z2 ? drawable : DrawableUtils.getDrawable(this.mboundView0.getContext(), R.drawable.transparent);
        } else {
            t = null;
            t2 = null;
        }
        // Listeners are attached only when bit 8 is set. They read the bound badge and view model
        // when the tap happens, so they need no refresh when those change.
        if ((j2 & 8L) != 0L) {
            this.badgeContainer.setOnClickListener(this.mCallback19);
            this.badgeIcon.setOnClickListener(this.mCallback20);
        }
        if ((j2 & 9L) != 0L) {
            // Icon and title are refreshed when bit 1 or bit 8 is set; setBadgeIcon receives the
            // badge itself, which may be null.
            BadgeBindingAdapters.setBadgeIcon(this.badgeIcon, viewstate);
            BindingAdapters.setText(this.badgeTitle, str);
        }
        if (j4 != 0L) {
            this.badgeImage.setBackground(t2);
            this.mboundView0.setBackground(t);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 8 set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 9 and 13 and is the only bit that attaches the listeners,
            // so this forces a complete rebind.
            this.mDirtyFlags = 8L;
        }
        // requestRebind schedules executeBindings through the data binding runtime instead of
        // running it at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no field change ever causes a rebind from here.
        return false;
    }

    @Override
    public final void onClick(int i) {
        if (i == 1) {
            // Container tap: the popup is anchored on badgeContainer. Without a view model the tap
            // is ignored.
            BadgeViewModel badgeViewModel = this.mBadgeViewModel;
            Badge badge = this.mClickHandler;
            if (badgeViewModel != null) {
                badgeViewModel.showItemPopup(badge, this.badgeContainer);
            }
        } else if (i == 2) {
            BadgeViewModel badgeViewModel2 = this.mBadgeViewModel;
            Boolean bool = this.mSelectedState;
            Badge badge2 = this.mClickHandler;
            // When mSelectedState is false, an icon tap opens the same popup as a container tap.
            // When it is true, the tap toggles the badge in the edit set.
            if (bool) {
                if (badgeViewModel2 != null) {
                    badgeViewModel2.getClass();
                    // The bound badge must be non-null here, or this Kotlin check throws.
                    Intrinsics.checkNotNullParameter(badge2, "badge");
                    String str = badgeViewModel2.tag;
                    Logger2 b = LoggerFactory.forTag(str);
                    LiveData myLiveData = badgeViewModel2.editModeLive;
                    Object value = myLiveData.getValue();
                    androidx.lifecycle.MutableLiveData mutableLiveData = badgeViewModel2.tabIndex;
                    Object value2 = mutableLiveData.getValue();
                    badge2.toString();
                    Objects.toString(value);
                    Objects.toString(value2);
                    Object[] j2 = new Object[0];
                    b.getClass();
                    Logger2.debug(j2);
                    // The toggle runs only when editModeLive is not FALSE, so a null edit-mode
                    // value also lets it through. A badge with id 0 is skipped entirely.
                    if (!Intrinsics.areEqual(myLiveData.getValue(), Boolean.FALSE)) {
                        int i3 = badge2.id;
                        if (i3 != 0) {
                            Object value3 = mutableLiveData.getValue();
                            // tabIndex must hold a number at this point, or the check throws.
                            Intrinsics.checkNotNull(value3);
                            // tabIndex counts the badges currently in the edit set, with a cap of
                            // 6. At the cap a tap that adds posts the limit error with code 800.
                            // The toggle below enforces the cap on its own.
                            if (!badge2.editShow && ((Number) value3).intValue() >= 6) {
                                LoggerFactory.forTag(str).debug(new Object[0]);
                                androidx.lifecycle.MutableLiveData mutableLiveData2 = badgeViewModel2.errorData;
                                String string = badgeViewModel2.resources.getString(R.string.badge_badge_limit);
                                Intrinsics.checkNotNull(string);
                                mutableLiveData2.setValue(new OneShotEvent(new ErrorState(string, 800)));
                            }
                            // This tests the tapped badge's editShow before the toggle below
                            // changes the list entry, so it applies only to taps that try to add.
                            // If showHint is TRUE, the tap turns it off and marks the
                            // badgeGroupsData response as displayed and shown.
                            if (!badge2.editShow) {
                                androidx.lifecycle.MutableLiveData mutableLiveData3 = badgeViewModel2.showHint;
                                if (Intrinsics.areEqual(mutableLiveData3.getValue(), Boolean.TRUE)) {
                                    mutableLiveData3.setValue(Boolean.FALSE);
                                    BadgeResponse badgeResponse = (BadgeResponse) badgeViewModel2.badgeGroupsData.getValue();
                                    if (badgeResponse != null) {
                                        badgeResponse.displayYn = "Y";
                                        badgeResponse.isShow = true;
                                    }
                                }
                            }
                            // badgeType picks the list and the event: 1 uses walkList and
                            // recentData, 2 missionList and newBadgeData, 3 friendList and
                            // ownedData, 4 challengeList and rareData, 5 rankList and lockedData.
                            // Any other type changes nothing.
                            int i4 = badge2.badgeType;
                            LiveData liveData = badgeViewModel2.badgeGroups;
                            if (i4 == 1) {
                                // The entry toggled is the first one in this list whose id equals
                                // the tapped badge's id. A null response, a null list or no match
                                // leaves everything unchanged and posts no event.
                                BadgeResponse badgeResponse2 = (BadgeResponse) liveData.getValue();
                                if (badgeResponse2 != null) {
                                    List<Badge> list = badgeResponse2.walkList;
                                    Badge badge3 = null;
                                    if (list != null) {
                                        Iterator<Badge> it = list.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            }
                                            Badge next = it.next();
                                            if (next.id == i3) {
                                                badge3 = next;
                                                break;
                                            }
                                        }
                                    }
                                    Badge badge4 = badge3;
                                    toggle1:
                                    if (badge4 != null) {
                                        if (badge4.editShow) {
                                            badge4.editShow = false;
                                            Object value4 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value4);
                                            mutableLiveData.setValue(((Number) value4).intValue() - 1);
                                        } else {
                                            Object value5 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value5);
                                            if (((Number) value5).intValue() >= 6) {
                                                break toggle1;
                                            }
                                            badge4.editShow = true;
                                            Object value6 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value6);
                                            mutableLiveData.setValue(((Number) value6).intValue() + 1);
                                        }
                                        // Posted only after a real change, so observers of
                                        // recentData hear about every walk-list edit and nothing
                                        // else.
                                        badgeViewModel2.recentData.setValue(new OneShotEvent(Boolean.TRUE));
                                    }
                                }
                            } else if (i4 == 2) {
                                // Same search and toggle as the walk case, on missionList, with
                                // newBadgeData posted after a change.
                                BadgeResponse badgeResponse3 = (BadgeResponse) liveData.getValue();
                                if (badgeResponse3 != null) {
                                    List<Badge> list2 = badgeResponse3.missionList;
                                    Badge badge5 = null;
                                    if (list2 != null) {
                                        Iterator<Badge> it2 = list2.iterator();
                                        while (true) {
                                            if (!it2.hasNext()) {
                                                break;
                                            }
                                            Badge next2 = it2.next();
                                            if (next2.id == i3) {
                                                badge5 = next2;
                                                break;
                                            }
                                        }
                                    }
                                    Badge badge6 = badge5;
                                    toggle2:
                                    if (badge6 != null) {
                                        if (badge6.editShow) {
                                            badge6.editShow = false;
                                            Object value7 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value7);
                                            mutableLiveData.setValue(((Number) value7).intValue() - 1);
                                        } else {
                                            Object value8 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value8);
                                            if (((Number) value8).intValue() >= 6) {
                                                break toggle2;
                                            }
                                            badge6.editShow = true;
                                            Object value9 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value9);
                                            mutableLiveData.setValue(((Number) value9).intValue() + 1);
                                        }
                                        badgeViewModel2.newBadgeData.setValue(new OneShotEvent(Boolean.TRUE));
                                    }
                                }
                            } else if (i4 == 3) {
                                // Same search and toggle as the walk case, on friendList, with
                                // ownedData posted after a change.
                                BadgeResponse badgeResponse4 = (BadgeResponse) liveData.getValue();
                                if (badgeResponse4 != null) {
                                    List<Badge> list3 = badgeResponse4.friendList;
                                    Badge badge7 = null;
                                    if (list3 != null) {
                                        Iterator<Badge> it3 = list3.iterator();
                                        while (true) {
                                            if (!it3.hasNext()) {
                                                break;
                                            }
                                            Badge next3 = it3.next();
                                            if (next3.id == i3) {
                                                badge7 = next3;
                                                break;
                                            }
                                        }
                                    }
                                    Badge badge8 = badge7;
                                    toggle3:
                                    if (badge8 != null) {
                                        if (badge8.editShow) {
                                            badge8.editShow = false;
                                            Object value10 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value10);
                                            mutableLiveData.setValue(((Number) value10).intValue() - 1);
                                        } else {
                                            Object value11 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value11);
                                            if (((Number) value11).intValue() >= 6) {
                                                break toggle3;
                                            }
                                            badge8.editShow = true;
                                            Object value12 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value12);
                                            mutableLiveData.setValue(((Number) value12).intValue() + 1);
                                        }
                                        badgeViewModel2.ownedData.setValue(new OneShotEvent(Boolean.TRUE));
                                    }
                                }
                            } else if (i4 == 4) {
                                // Same search and toggle as the walk case, on challengeList, with
                                // rareData posted after a change.
                                BadgeResponse badgeResponse5 = (BadgeResponse) liveData.getValue();
                                if (badgeResponse5 != null) {
                                    List<Badge> list4 = badgeResponse5.challengeList;
                                    Badge badge9 = null;
                                    if (list4 != null) {
                                        Iterator<Badge> it4 = list4.iterator();
                                        while (true) {
                                            if (!it4.hasNext()) {
                                                break;
                                            }
                                            Badge next4 = it4.next();
                                            if (next4.id == i3) {
                                                badge9 = next4;
                                                break;
                                            }
                                        }
                                    }
                                    Badge badge10 = badge9;
                                    toggle4:
                                    if (badge10 != null) {
                                        if (badge10.editShow) {
                                            badge10.editShow = false;
                                            Object value13 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value13);
                                            mutableLiveData.setValue(((Number) value13).intValue() - 1);
                                        } else {
                                            Object value14 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value14);
                                            if (((Number) value14).intValue() >= 6) {
                                                break toggle4;
                                            }
                                            badge10.editShow = true;
                                            Object value15 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value15);
                                            mutableLiveData.setValue(((Number) value15).intValue() + 1);
                                        }
                                        badgeViewModel2.rareData.setValue(new OneShotEvent(Boolean.TRUE));
                                    }
                                }
                            } else if (i4 == 5) {
                                // Same search and toggle as the walk case, on rankList, with
                                // lockedData posted after a change.
                                BadgeResponse badgeResponse6 = (BadgeResponse) liveData.getValue();
                                if (badgeResponse6 != null) {
                                    List<Badge> list5 = badgeResponse6.rankList;
                                    Badge badge11 = null;
                                    if (list5 != null) {
                                        Iterator<Badge> it5 = list5.iterator();
                                        while (true) {
                                            if (!it5.hasNext()) {
                                                break;
                                            }
                                            Badge next5 = it5.next();
                                            if (next5.id == i3) {
                                                badge11 = next5;
                                                break;
                                            }
                                        }
                                    }
                                    Badge badge12 = badge11;
                                    toggle5:
                                    if (badge12 != null) {
                                        if (badge12.editShow) {
                                            badge12.editShow = false;
                                            Object value16 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value16);
                                            mutableLiveData.setValue(((Number) value16).intValue() - 1);
                                        } else {
                                            Object value17 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value17);
                                            if (((Number) value17).intValue() >= 6) {
                                                break toggle5;
                                            }
                                            badge12.editShow = true;
                                            Object value18 = mutableLiveData.getValue();
                                            Intrinsics.checkNotNull(value18);
                                            mutableLiveData.setValue(((Number) value18).intValue() + 1);
                                        }
                                        badgeViewModel2.lockedData.setValue(new OneShotEvent(Boolean.TRUE));
                                    }
                                }
                            }
                            Logger2 b2 = LoggerFactory.forTag(str);
                            Object value19 = myLiveData.getValue();
                            Object value20 = mutableLiveData.getValue();
                            badge2.toString();
                            Objects.toString(value19);
                            Objects.toString(value20);
                            Object[] j3 = new Object[0];
                            b2.getClass();
                            Logger2.info(j3);
                        }
                    }
                }
            } else if (badgeViewModel2 != null) {
                badgeViewModel2.showItemPopup(badge2, this.badgeContainer);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
