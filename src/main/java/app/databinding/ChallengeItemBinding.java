/*
 * Binds one challenge card on the home list to its views and sends its clicks to HomeViewModel.
 * The inputs are the Challenge in homeState and the displayName string. setDisplayName and
 * invalidateAll record what changed as bits in dirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits, derives texts, colours and visibility from the challenge, and
 * applies only the blocks whose bits are set. Two ClickListener objects route root and action-icon
 * taps back into onClick by source id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.ChallengeBindings;

import analytics.AppUtils;
import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import graphics.DrawableUtils;
import logger.Logger2;
import logging.LoggerFactory;
import app.data.model.Challenge;
import text.StringUtils;

public final class ChallengeItemBinding extends HomeBinding implements ClickHandler {

    /**
     * Lists views that carry no binding expression but must still be found, giving each one a slot
     * in the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bits 1, 2 and 8 are inputs. executeBindings adds higher bits to its local copy to record
     * which side of each derived condition was taken, for example 512 when reservationYn is "Y"
     * and 256 otherwise.
     */
    public long dirtyFlags;

    public final ConstraintLayout challengeContainer;
    public final AppCompatTextView newCountText;
    public final ConstraintLayout missionContainer;

    /**
     * Source id 2, attached to the action icon; onClick sends it to onActionClick.
     */
    public final ClickListener clickListener;
    /**
     * Source id 1, attached to the root layout; onClick turns it into a challenge selection.
     */
    public final ClickListener rootClickListener;
    public final ConstraintLayout statusContainer;
    public final AppCompatTextView titleText2;
    public final LinearLayout rootLayout2;

    public ChallengeItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 22, null, viewIdMap));
    }

    private ChallengeItemBinding(View view, Object[] os) {
        // Each slot index must match the superclass constructor's parameter order; a wrong index
        // passes the wrong view or throws ClassCastException.
        super(null, view, (ConstraintLayout) os[14], (AppCompatTextView) os[12], (AppCompatImageView) os[2], (AppCompatImageView) os[17], (AppCompatTextView) os[13], (AppCompatTextView) os[10], (AppCompatTextView) os[4], (AppCompatTextView) os[8], (AppCompatTextView) os[9], (AppCompatTextView) os[11], (AppCompatTextView) os[3], (AppCompatTextView) os[18], (AppCompatTextView) os[15]);
        // Views that are looked up but not kept.
        ConstraintLayout titleBackground = (ConstraintLayout) os[19];
        AppCompatImageView plusIcon = (AppCompatImageView) os[21];
        AppCompatTextView challengeTitle = (AppCompatTextView) os[20];
        // Starts with every bit set, but invalidateAll at the end replaces that with 8, so the
        // first pass is a full rebind.
        this.dirtyFlags = -1L;
        // Each bound view's tag held the marker that mapBindings matched; it is cleared once the
        // view has been found.
        this.detailLayout.setTag(null);
        this.goalStepText.setTag(null);
        this.typeIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout2 = (LinearLayout) os[0];
        this.rootLayout2.setTag(null);
        this.challengeContainer = (ConstraintLayout) os[1];
        this.challengeContainer.setTag(null);
        this.newCountText = (AppCompatTextView) os[16];
        this.newCountText.setTag(null);
        this.statusContainer = (ConstraintLayout) os[5];
        this.statusContainer.setTag(null);
        this.titleText2 = (AppCompatTextView) os[6];
        this.titleText2.setTag(null);
        this.missionContainer = (ConstraintLayout) os[7];
        this.missionContainer.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.countLabelText.setTag(null);
        this.reservationText.setTag(null);
        this.stepProgressLabel.setTag(null);
        this.userStepText.setTag(null);
        this.statusText.setTag(null);
        this.displayNameText.setTag(null);
        this.progressText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 2, 0);
        this.rootClickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the pending bits under the lock, so a setter that runs meanwhile adds
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Challenge challenge = this.homeState;
        String name = this.displayName;
        // Flag 1: challenge item, flag 2: display name, flag 8: full rebind.
        long itemDirty = 9L & dirty;
        String title = null;
        String date = null;
        boolean notTypeFive;
        boolean notTypeNine;
        boolean incompleted;
        boolean notTypeSix;
        int badgeColor;
        boolean notTypeSeven;
        String subTitle;
        Drawable rootBg;
        boolean notTypeFour;
        String userStepCountText;
        String stepCountText;
        boolean completed;
        int type;
        String newCountLabel;
        // Runs when flag 1 or 8 is set; otherwise every derived value keeps its default, and the
        // view block below, gated by the same mask, is skipped.
        if (itemDirty != 0L) {
            String reservationYn;
            int userStepCount;
            int stepCount;
            // A null challenge reads as type 0 with zero steps, so completed is true and
            // incompleted false; title and date stay null.
            if (challenge != null) {
                title = challenge.title;
                reservationYn = challenge.reservationYn;
                date = challenge.date;
                userStepCount = challenge.userStepCount;
                type = challenge.type;
                subTitle = challenge.subTitle;
                stepCount = challenge.stepCount;
            } else {
                userStepCount = 0;
                type = 0;
                stepCount = 0;
                reservationYn = null;
                subTitle = null;
            }

            newCountLabel = this.countLabelText.getResources().getString(R.string.home_list_item_challenge_new_count, title);
            boolean isToday = "Y".equals(reservationYn);
            userStepCountText = AppUtils.formatNumber(userStepCount);
            boolean isTypeFour = type == 4;
            notTypeSeven = type != 7;
            notTypeFour = type != 4;
            notTypeFive = type != 5;
            notTypeNine = type != 9;
            // incompleted and completed are exact opposites: 3,000 of 5,000 steps gives
            // incompleted true, and 5,000 of 5,000 already counts as completed.
            incompleted = userStepCount < stepCount;
            notTypeSix = type != 6;
            String stepCountValue = AppUtils.formatNumber(stepCount);
            completed = userStepCount >= stepCount;

            // These records gate later reads: bit 16384 (not completed) lets the dDay test run,
            // and bit 32 (type not 5) lets the mission-card test run.
            if (itemDirty != 0L) {
                dirty |= isToday ? 512L : 256L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= isTypeFour ? 2048L : 1024L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= notTypeFive ? 32L : 16L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= completed ? 32768L : 16384L;
            }
            // A "Y" reservation gets the D-day colour, and anything else, null included, gets the
            // reservation colour; type 4 likewise picks the pink background over the white one.
            badgeColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.reservationText, isToday ? R.color.challenge_status_d_day : R.color.challenge_status_reservation);
            rootBg = DrawableUtils.getDrawable(this.rootLayout2.getContext(), isTypeFour ? R.drawable.bg_round_pink_2state_2 : R.drawable.bg_round_white_2state);

            stepCountText = StringUtils.concat("/", stepCountValue);
        } else {
            notTypeFive = false;
            badgeColor = 0;
            stepCountText = null;
            rootBg = null;
            userStepCountText = null;
            notTypeSix = false;
            completed = false;
            type = 0;
            notTypeNine = false;
            incompleted = false;
            notTypeFour = false;
            newCountLabel = null;
            notTypeSeven = false;
            subTitle = null;
        }
        // True only when flag 2 or 8 is set and the name is null or empty; only then is the action
        // icon made visible.
        boolean emptyName = (dirty & 0xaL) != 0L && (name != null ? name.length() : 0) == 0;
        boolean noRemainingDays;
        // dDay is read only for an unfinished challenge. showReservation then holds when the
        // challenge is completed or has dDay below 1, so an unfinished item with dDay 0 shows it
        // and one with dDay 3 hides it.
        if ((dirty & 0x4000L) != 0L) {
            int remainingDays;
            if (challenge != null) {
                remainingDays = challenge.dDay;
            } else {
                remainingDays = 0;
            }
            noRemainingDays = remainingDays < 1;
        } else {
            noRemainingDays = false;
        }
        // The container test narrows step by step: showMissionCard needs a type other than 5 and
        // 2, showChallenge also excludes 3, and challengeVisible also excludes 6. Type 7 passes
        // all three and shows challengeContainer; type 3 fails at showChallenge and hides it.
        boolean showMissionCard = (dirty & 0x20L) != 0L && type != 2;
        long missionDirty = dirty & 9L;
        boolean showReservation;
        if (missionDirty != 0L) {
            if (!notTypeFive) {
                showMissionCard = false;
            }
            showReservation = completed ? true : noRemainingDays;
            if (missionDirty != 0L) {
                dirty |= showMissionCard ? 0x80L : 0x40L;
            }
        } else {
            showReservation = false;
            showMissionCard = false;
        }
        boolean showChallenge;
        if ((dirty & 0x80L) != 0L) {
            showChallenge = type != 3;
        } else {
            showChallenge = false;
        }
        long challengeDirty = dirty & 9L;
        if (challengeDirty != 0L) {
            if (!showMissionCard) {
                showChallenge = false;
            }
            if (challengeDirty != 0L) {
                dirty |= showChallenge ? 8192L : 4096L;
            }
        } else {
            showChallenge = false;
        }
        long bindDirty = dirty & 9L;
        boolean challengeVisible = bindDirty != 0L && showChallenge ? notTypeSix : false;

        if (bindDirty != 0L) {
            BindingAdapters.setVisible(this.detailLayout, notTypeNine);
            BindingAdapters.setText(this.goalStepText, stepCountText);
            AppCompatImageView typeIcon = this.typeIcon;
            // checkNotNullParameter throws NullPointerException when homeState is null, so a
            // challenge must be assigned before any pass with flag 1 or 8 runs, including the
            // first pass that invalidateAll schedules.
            Intrinsics.checkNotNullParameter(typeIcon, "view");
            Intrinsics.checkNotNullParameter(challenge, "item");
            int challengeType = challenge.type;
            // Types 2, 3, 5 and 6 get the mission-card, event, calendar and trophy icons; any
            // other type leaves whatever image the view already shows.
            if (challengeType != 2) {
                if (challengeType != 3) {
                    if (challengeType != 5) {
                        if (challengeType == 6) {
                            typeIcon.setImageResource(R.drawable.icon_trophy_new_24_px);
                        }
                    } else {
                        typeIcon.setImageResource(R.drawable.icon_calender_24_px);
                    }
                } else {
                    typeIcon.setImageResource(R.drawable.icon_event_24_px);
                }
            } else {
                typeIcon.setImageResource(R.drawable.icon_mission_card_24_px);
            }
            this.rootLayout2.setBackground(rootBg);
            BindingAdapters.setVisible(this.challengeContainer, challengeVisible);
            BindingAdapters.setText(this.newCountText, subTitle);
            BindingAdapters.setVisible(this.statusContainer, notTypeFour);
            BindingAdapters.setText(this.titleText2, title);
            BindingAdapters.setVisible(this.missionContainer, notTypeSeven);
            BindingAdapters.setText(this.dateText, date);
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.countLabelText, newCountLabel);
            BindingAdapters.setGone(this.countLabelText, notTypeSix);
            this.reservationText.setTextColor(badgeColor);
            ChallengeBindings.bindReservation(this.reservationText, challenge);
            BindingAdapters.setVisible(this.reservationText, showReservation);
            BindingAdapters.setVisible(this.stepProgressLabel, incompleted);
            BindingAdapters.setText(this.userStepText, userStepCountText);
            ChallengeBindings.bindProgress(this.statusText, challenge);
            ChallengeBindings.bindProgress(this.progressText, challenge);
        }

        // Listeners are attached only on a full rebind, since they are fixed objects that never
        // change.
        if ((8L & dirty) != 0L) {
            this.actionIcon.setOnClickListener(this.clickListener);
            this.rootLayout2.setOnClickListener(this.rootClickListener);
        }
        if ((dirty & 0xaL) != 0L) {
            BindingAdapters.setVisible(this.actionIcon, emptyName);
            BindingAdapters.setText(this.displayNameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, whether an input or the full-rebind bit, is still waiting.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in: 8 alone is enough, because both masks,
            // 9 and 0xa, include it, so a full pass runs every block.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setDisplayName(String value) {
        this.displayName = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 (root) selects the challenge, and source 2 (action icon) calls onActionClick.
        // Any other id is ignored, and so are clicks while homeViewModel is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeViewModel viewModel = this.homeViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onActionClick();
                }
            }
        } else {
            Challenge challenge = this.homeState;
            HomeViewModel viewModel = this.homeViewModel;
            if ((viewModel == null ? 0 : 1) != 0) {
                // Throws NullPointerException when homeState is null, so a root tap needs a
                // challenge to be set.
                Intrinsics.checkNotNullParameter(challenge, "item");
                Logger2 logger = LoggerFactory.getLogger(viewModel.logTag);
                challenge.toString();
                Object[] args = new Object[0];
                Logger2.log(args);
                // Sets the one-shot click event before selectedChallenge; both receive the same
                // challenge object.
                viewModel.challengeClickEvent.setValue(new OneShotEvent(challenge));
                ((androidx.lifecycle.MutableLiveData) viewModel.selectedChallenge).setValue(challenge);
            }
        }
    }

    static {
        // The title background, title text and plus icon ids land in slots 19, 20 and 21, after
        // the tagged views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bg_challenge_title, 19);
        viewIdMap.put(R.id.tv_challenge_title, 20);
        viewIdMap.put(R.id.iv_mission_plus_icon, 21);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
