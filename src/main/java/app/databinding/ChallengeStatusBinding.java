/*
 * Binds one challenge row: it copies the challenge's fields into the title, date, step-count and
 * status views, decides which of them are visible, and forwards clicks on the row to the home view
 * model. Pending changes live in a dirty-bit mask that invalidateAll sets and executeBindings
 * reads and clears under the object lock. executeBindings also derives extra bits from the
 * challenge for this pass only, reservation or not and goal reached or not, and uses them to pick
 * colors and visibility. Clicks reach onClick through ClickListener, and onClick passes the
 * current challenge to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.HomeViewModel;

import app.data.model.Challenge;

import analytics.AppUtils;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import text.StringUtils;
import app.tasks.ChallengeBindings;

public final class ChallengeStatusBinding extends ChallengeBindingBase implements ClickHandler {

    /**
     * Maps the title background and title view ids to slots 8 and 9 of the ten-slot view array
     * filled by mapBindings; the constructor reads only slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_challenge_title, 8);
        sViewsWithIds.put(R.id.tv_challenge_title, 9);
    }

    public final ConstraintLayout challengeLayout;
    public final ClickListener clickListener;
    public final LinearLayout clickArea;
    /**
     * Pending-change bits: 0x4 asks for a full rebind that includes the click listener, and
     * executeBindings refreshes the challenge views whenever 0x1 or 0x4 is set.
     */
    public long dirtyFlags;

    public ChallengeStatusBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ChallengeStatusBinding(View root, Object[] views) {
        super(null,
                root,
                (AppCompatTextView) views[6],
                (AppCompatTextView) views[7],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[5]);

        // invalidateAll overwrites this straight away and leaves only 0x4 set.
        dirtyFlags = -1L;

        this.userStepCountText.setTag(null);
        this.clickArea = (LinearLayout) views[0];
        this.clickArea.setTag(null);
        this.challengeLayout = (ConstraintLayout) views[1];
        this.challengeLayout.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.remainingText.setTag(null);
        this.currentStepsText.setTag(null);

        // Stores this binding on the root view so the library can look it up again from that view.
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives while binding runs
        // marks a new pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isReservation = false;
        int type = 0, daysRemaining = 0, totalSteps = 0, userSteps = 0;
        String date = null, title = null, reservationYn = null;

        Challenge challenge = this.challenge;

        // 챌린지 필드 바인딩
        if ((dirtyFlags & 0x5L) != 0L) {
            if (challenge != null) {
                reservationYn = challenge.reservationYn;
                title = challenge.title;
                type = challenge.type;
                totalSteps = challenge.stepCount;
                date = challenge.date;
                userSteps = challenge.userStepCount;
            }
            // Only the exact string "Y" counts as a reservation; null, any other value or a null
            // challenge gives false.
            isReservation = "Y".equals(reservationYn);
        }

        // 조건부 비트 조작
        if ((dirtyFlags & 0x5L) != 0L) {
            if (isReservation) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Example: 3,000 of 5,000 steps sets 0x20 (goal not reached), and 5,000 of 5,000 sets
            // 0x40.
            if (userSteps >= totalSteps) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        // 파생값 계산
        int statusTextColor = 0;
        boolean remainingTextVisible = false;
        boolean shouldUserSteps = false;
        boolean canBeShown = false;
        if ((dirtyFlags & 0x5L) != 0L) {
            // Reservation challenges get the challenge_status_d_day color and all others get
            // challenge_status_reservation.
            statusTextColor = ViewDataBinding.getColorFromResource(
                    this.statusText,
                    isReservation ? R.color.challenge_status_d_day
                            : R.color.challenge_status_reservation
            );
            remainingTextVisible = userSteps < totalSteps;
            shouldUserSteps = userSteps >= totalSteps;
            // Only type 7 hides the whole challenge layout.
            canBeShown = type != 7;
        }
        boolean finalUserStepsVisible = false;

        // 목표 걸음 수 미달(비트 0x20)일 때만 DDay를 읽어, 1 미만이면 표시
        if ((dirtyFlags & 0x20L) != 0L) {
            if (challenge != null) {
                daysRemaining = challenge.dDay;
            }
            finalUserStepsVisible = daysRemaining < 1;
        }
        // When the challenge bits are clear the visibility is reset to false, but it is not
        // applied either, because the view updates below need the same bits.
        if ((dirtyFlags & 0x5L) != 0L) {
            // 목표 걸음 수를 달성했으면 항상 표시
            if (shouldUserSteps) {
                finalUserStepsVisible = true;
            }
        } else {
            finalUserStepsVisible = false;
        }

        // 텍스트 바인딩
        String userStepText = null;
        String totalStepText = null;
        if ((dirtyFlags & 0x5L) != 0L) {
            userStepText = AppUtils.formatNumber(userSteps);
            totalStepText = StringUtils.concat("/",
                    AppUtils.formatNumber(totalSteps));
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            // The view named userStepCountText receives the string built from "/" and the
            // formatted goal, while currentStepsText below receives the user's own count.
            BindingAdapters.bindText(this.userStepCountText, totalStepText);
            BindingAdapters.bindVisible(this.challengeLayout, canBeShown);
            BindingAdapters.bindText(this.dateText, date);
            BindingAdapters.bindText(this.titleText, title);
            this.statusText.setTextColor(statusTextColor);
            ChallengeBindings.bindReservation(this.statusText, challenge);
            BindingAdapters.bindVisible(this.statusText, finalUserStepsVisible);
            BindingAdapters.bindVisible(this.remainingText, remainingTextVisible);
            BindingAdapters.bindText(this.currentStepsText, userStepText);
        }
        // The click listener is attached only on a full rebind, because in this class only
        // invalidateAll sets 0x4.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.clickArea.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the state the constructor leaves.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object observable, int i2) {
        // Always reports no change, because this binding registers no observed fields.
        return false;
    }

    @Override
    public void onClick(int i) {
        HomeViewModel vm = this.viewModel;
        Challenge item = this.challenge;
        // A click is dropped when there is no view model; otherwise the current challenge is
        // passed on, even when it is null.
        if ((vm != null ? 1 : 0) != 0) {
            vm.selectItem(item);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
