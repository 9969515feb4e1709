/*
 * Binds one challenge row. setItem and setViewModel store a Challenge and a ChallengeViewModel,
 * and each marks the row dirty and asks for a rebind. executeBindings then takes the dirty bits,
 * derives labels, visibility flags and a progress percentage from the item, and pushes them to the
 * views through BindingAdapters and ChallengeBindings. Taps on the row and on the join button both
 * come back through onClick, which posts the current item to the view model's itemClickEvent. In
 * this class the dirty-mask field is only read or replaced inside synchronized blocks.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.tasks.ChallengeBindings;
import callback.ClickHandler;
import callback.ClickListener;
import app.tasks.ChallengeBindings;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel;
import app.api.OneShotEvent;
import app.data.model.Challenge;
import app.data.model.RoomAction;
import text.Strings;
import analytics.AppUtils;

public final class ChallengeItemBinding2 extends ChallengeBinding implements ClickHandler {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8, the bit that
     * forces a full row bind and the join-button listener.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final AppCompatButton joinButton;

    public final ClickListener rootClickListener;

    public final ClickListener joinClickListener;

    /**
     * Gives views found by id, rather than by binding tag, their slots 16 to 19 in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_time, 16);
        viewIdToIndex.put(R.id.lien_1, 17);
        viewIdToIndex.put(R.id.tv_progress_0, 18);
        viewIdToIndex.put(R.id.bg_reward, 19);
    }


    public ChallengeItemBinding2(View view) {
        // mapBindings walks the row's view tree and returns a 20-slot array. The private
        // constructor picks views out of it by index and casts them, so the slot numbers must
        // match the layout.
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, viewIdToIndex));
    }
    private ChallengeItemBinding2(View view, Object[] views) {
        super(null, view, (AppCompatImageView) views[12], (View) views[17], (ProgressBar) views[10], (Group) views[14], (AppCompatTextView) views[2], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[3], (AppCompatTextView) views[7], (AppCompatTextView) views[6], (TextView) views[11], (AppCompatTextView) views[13], (AppCompatTextView) views[8], (AppCompatTextView) views[9]);
        // Clearing the tags removes the binding markers that the layout put on these views, now
        // that they are mapped.
        this.imageView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) views[1];
        this.rootLayout.setTag(null);
        this.joinButton = (AppCompatButton) views[15];
        this.joinButton.setTag(null);
        this.progressBar.setTag(null);
        this.progressGroup.setTag(null);
        this.activeText.setTag(null);
        this.stateText.setTag(null);
        this.waitingText.setTag(null);
        this.titleText.setTag(null);
        this.userCountText.setTag(null);
        this.dateText.setTag(null);
        this.stepCountText.setTag(null);
        this.statusText.setTag(null);
        this.currentStepText.setTag(null);
        this.goalText.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the view find this
        // binding again.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onClick branches on: 1 for the row and 2 for
        // the join button.
        this.rootClickListener = new ClickListener(this, 1, 0);
        this.joinClickListener = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask under the lock means that a setter running during the
            // bind marks new work instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Challenge item = this.item;
        // Bit 1 or bit 8 means the item must be rebound; both setters here set 8 through
        // invalidateAll.
        long itemDirty = 9L & dirtyFlags;
        String date;
        int defaultProgress;
        String title;
        String userCountLabel;
        String buttonText;
        int stepCount;
        String stepCountLabel;
        boolean stateDone;
        int userStepCount;
        boolean notFinished;
        boolean hasCategory;
        boolean noCategory;
        int noStepGoal;
        boolean stateNotDone;
        String goalLabel;
        if (itemDirty != 0L) {
            String reservationYn;
            RoomAction requestChallengeType;
            int joinedUserCount;
            int state;
            int category;
            if (item != null) {
                title = item.title;
                reservationYn = item.reservationYn;
                requestChallengeType = item.requestChallengeType;
                date = item.date;
                userStepCount = item.userStepCount;
                joinedUserCount = item.joinedUserCount;
                state = item.state;
                stepCount = item.stepCount;
                category = item.category;
            } else {
                stepCount = 0;
                category = 0;
                joinedUserCount = 0;
                state = 0;
                userStepCount = 0;
                requestChallengeType = null;
                date = null;
                title = null;
                reservationYn = null;
            }
            boolean reserved;
            // Only the exact string "Y" counts as reserved; null or any other value, such as "y",
            // picks the joined label.
            if (reservationYn != null) {
                reserved = reservationYn.equals("Y");
            } else {
                reserved = false;
            }
            if (itemDirty != 0L) {
                // Bits 16/32, and the later pairs 64/128 and 256/512, record which branch was
                // taken; the 256 bit is what the current-step label checks below.
                dirtyFlags |= reserved ? 32L : 16L;
            }
            // A null request type also counts as not finished, so the active text is shown.
            notFinished = requestChallengeType != RoomAction.FINISH;
            String joinedUserCountText = AppUtils.formatNumber(joinedUserCount);
            // State 2 shows the state text; any other state, 0 included, shows the waiting text
            // instead.
            stateNotDone = state != 2;
            stateDone = state == 2;
            stepCountLabel = AppUtils.formatNumber(stepCount);
            // A goal of 0 sets noStepGoal, so the progress division below uses 1 instead of 0.
            if (stepCount == 0) {
                noStepGoal = 1;
            } else {
                noStepGoal = 0;
            }
            // Category 0 shows the progress group and hides the join button; any other category
            // does the reverse.
            if (category == 0) {
                noCategory = true;
            } else {
                noCategory = false;
            }
            hasCategory = category != 0;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= noStepGoal != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= noCategory ? 512L : 256L;
            }
            // The button shows only on the joined and ended tabs (category 1 and 2): it says the member joined or reserved.
            if (reserved) {
                buttonText = this.joinButton.getResources().getString(R.string.challenge_row_reserved);
            } else {
                buttonText = this.joinButton.getResources().getString(R.string.challenge_row_joined);
            }
            Resources resources = this.userCountText.getResources();
            Object[] args = new Object[1];
            defaultProgress = 0;
            args[0] = joinedUserCountText;
            // The formatted joined-user count is the single format argument of
            // challenge_item_user_count.
            userCountLabel = resources.getString(R.string.challenge_item_user_count, args);
            goalLabel = Strings.concat("/", stepCountLabel);
        } else {
            // Without the item bits nothing is derived. These defaults only satisfy definite
            // assignment, because each view write below checks the same bits.
            notFinished = false;
            buttonText = null;
            userCountLabel = null;
            title = null;
            goalLabel = null;
            date = null;
            userStepCount = 0;
            noCategory = false;
            hasCategory = false;
            stateNotDone = false;
            noStepGoal = 0;
            stepCount = 0;
            defaultProgress = 0;
            stepCountLabel = null;
            stateDone = false;
        }
        // the walked steps are only formatted when the item has a category
        String currentStepLabel = (dirtyFlags & 0x100L) != 0L ? AppUtils.formatNumber(userStepCount) : null;
        // Example: 3,000 steps against a 10,000 goal gives 300,000 / 10,000 = 30. With a goal of 0
        // and 50 steps the divisor is 1, so the result is 5,000, well past 100.
        long batchDirty = dirtyFlags & 9L;
        // percentage of the step goal; a goal of 0 is treated as 1
        int progress = batchDirty != 0L ? (int) (userStepCount * 100L / (noStepGoal != 0 ? 1 : stepCount)) : defaultProgress;
        // With category 0 the current-step text shows the goal instead of the walked steps. With
        // no pending item bits the label is set to null but never written.
        if (batchDirty != 0L) {
            if (noCategory) {
                currentStepLabel = stepCountLabel;
            }
        } else {
            currentStepLabel = null;
        }
        // One guard covers every item-driven view, so they all refresh together whenever bit 1 or
        // 8 is set, and the row listener is reattached each time.
        if (batchDirty != 0L) {
            ChallengeBindings.bindImage(this.imageView, item);
            View view = this.rootLayout;
            view.setOnClickListener(this.rootClickListener);
            BindingAdapters.setText(this.joinButton, buttonText);
            BindingAdapters.setVisible(this.joinButton, hasCategory);
            this.progressBar.setProgress(progress);
            BindingAdapters.setVisible(this.progressGroup, noCategory);
            BindingAdapters.setVisible(this.activeText, notFinished);
            ChallengeBindings.bindState(this.stateText, item);
            BindingAdapters.setVisible(this.stateText, stateDone);
            BindingAdapters.setVisible(this.waitingText, stateNotDone);
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.userCountText, userCountLabel);
            BindingAdapters.setText(this.dateText, date);
            BindingAdapters.setText(this.stepCountText, stepCountLabel);
            ChallengeBindings.bindGoal(this.statusText, item);
            BindingAdapters.setText(this.currentStepText, currentStepLabel);
            BindingAdapters.setText(this.goalText, goalLabel);
        }
        // Bit 8 on its own reattaches the join-button listener, and invalidateAll sets that bit on
        // every call.
        if ((dirtyFlags & 8L) != 0L) {
            this.joinButton.setOnClickListener(this.joinClickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other pending bits; 8 still selects both the
            // item block and the listener block in executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId) {
        // Ids 1 and 2 do the same thing: they post the current item, possibly null, to
        // itemClickEvent. Any other id is ignored, and so is a missing view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Challenge item = this.item;
                ChallengeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.itemClickEvent.setValue(new OneShotEvent(item));
                }
            }
        } else {
            Challenge item = this.item;
            ChallengeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.itemClickEvent.setValue(new OneShotEvent(item));
            }
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind; only the setters do.
        return false;
    }

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public final void setItem(Challenge item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
