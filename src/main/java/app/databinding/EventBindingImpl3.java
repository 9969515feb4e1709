/*
 * Keeps the views of an event screen in step with ten LiveData values of EventViewModel:
 * selectedEvent, reward, canPlay, mutableSearchText, mutableTimeout, countdown, currentCount,
 * getAttempts(), isNotFirst and score. Each value is registered under its own index, so a change
 * reaches onFieldChange, which sets bit 1<<index in mDirtyFlags. executeBindings snapshots and
 * clears the flags, recomputes only the values whose masks overlap the set bits, re-registers
 * their observers and pushes the results to the views. Bit 4096 from invalidateAll is part of
 * every per-value mask, so it refreshes all views and attaches the click listeners. Clicks return
 * through onClick, which posts OneShotEvents to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.api.OneShotEvent;
import app.data.model.Benefit;
import analytics.AppUtils;
import text.StringUtils;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.EventViewModel;

public final class EventBindingImpl3 extends EventBinding3 implements FarmClickHandler {

    /**
     * Static views that the superclass constructor does not take get slots 11 to 19 in the mapped
     * array; slots 13 and 15 are still passed on as the two line views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.bg_roulette, 12);
        sViewsWithIds.put(R.id.line_1, 13);
        sViewsWithIds.put(R.id.tv_saving_point_guide, 14);
        sViewsWithIds.put(R.id.line_2, 15);
        sViewsWithIds.put(R.id.tv_total_point_guide, 16);
        sViewsWithIds.put(R.id.iv_info, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
        sViewsWithIds.put(R.id.tv_event_message, 19);
    }

    /**
     * Bits 0 to 9 mark the LiveData registered under the same index and 4096 marks a full rebind;
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    public EventBindingImpl3(View view) {
        // Twenty slots cover the root at 0, the bound views at 1 to 10 and the static views listed
        // in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private EventBindingImpl3(View view, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameter order; a swapped index
        // would hand over the wrong view or fail the cast.
        super(null, view, (AppCompatButton) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (View) bindings[13], (View) bindings[15], (ProgressBar) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        // Clearing each view's tag removes the marker mapBindings used to locate it, leaving the
        // tag free for other use.
        mTryAgainButton.setTag(null);
        mCloseImage.setTag(null);
        mShareImage.setTag(null);
        mBadgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mProgressBar.setTag(null);
        mTitleText.setTag(null);
        mMessageText.setTag(null);
        mPointText.setTag(null);
        mInfoText.setTag(null);
        mFooterText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Built with ids 1 and 2, the same values onClick switches on; the 4096 step attaches 1 to
        // the message text and 2 to the try-again button.
        mCallback1 = new ClickCallback(this, 1, 0);
        mCallback2 = new ClickCallback(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the -1 start value.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4096 alone rather than OR-ing it in; because 4096 is in
            // every per-value mask, the next pass recomputes everything anyway.
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int state) {
        // Each case handles the LiveData registered under that index in executeBindings and sets
        // bit 1<<index, for example index 3 (mutableSearchText) sets 8.
        boolean changed = true;
        switch (index) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                // Only state 0 marks the value dirty and returns true so a rebind is scheduled;
                // any other state reports no change.
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                LiveData liveData = (LiveData) obj;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Indexes outside 0 to 9 are not observed by this binding.
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model yields null LiveData below, so every value falls back to null, 0 or
        // false.
        EventViewModel eventViewModel = this.mViewModel;
        String bgImgUrl;
        boolean canPlay;
        String pointMessage;
        int progressMax;
        String countText;
        boolean isFree;
        String roulettePinImgUrl;
        boolean progressVisible;
        int progress;
        int trialPoint;
        String rouletteImgUrl;
        String currentCountText;
        androidx.lifecycle.LiveData selectedEvent;
        Benefit benefit;
        String rewardText;
        // 7167 is bits 0 to 9 plus 2048 and 4096; when none of them is set the else branch keeps
        // every value at its default.
        if ((dirtyFlags & 7167) != 0) {
            // 6657 combines bit 0 (selectedEvent), bit 9 (score), 2048 and 4096, because the
            // play-button label depends on both the event's trialPoint and the score.
            long eventFlags = dirtyFlags & 6657;
            if (eventFlags != 0) {
                selectedEvent = eventViewModel != null ? eventViewModel.selectedEvent : null;
                // Re-registering under index 0 moves the observer to the current LiveData
                // instance, so its later changes arrive as onFieldChange index 0.
                updateLiveDataRegistration(0, selectedEvent);
                benefit = selectedEvent != null ? (Benefit) selectedEvent.getValue() : null;
                // The three image URLs are read only when bit 0, 2048 or 4096 is set; a null
                // Benefit clears them.
                if ((dirtyFlags & 6145) != 0 && benefit != null) {
                    bgImgUrl = benefit.bgImgUrl;
                    rouletteImgUrl = benefit.rouletteImgUrl;
                    roulettePinImgUrl = benefit.roulettePinImgUrl;
                } else {
                    rouletteImgUrl = null;
                    roulettePinImgUrl = null;
                    bgImgUrl = null;
                }
                trialPoint = benefit != null ? benefit.trialPoint : 0;
                // trialPoint 0, or no Benefit at all, counts as free.
                isFree = trialPoint == 0;
                // Adds a bit that picks the label path: 65536 for a free event, 32768 for a paid
                // trial whose label also needs the score.
                if (eventFlags != 0) {
                    if (isFree) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
            } else {
                trialPoint = 0;
                isFree = false;
                benefit = null;
                rouletteImgUrl = null;
                roulettePinImgUrl = null;
                selectedEvent = null;
                bgImgUrl = null;
            }
            if ((dirtyFlags & 6146) != 0) {
                androidx.lifecycle.LiveData reward = eventViewModel != null ? eventViewModel.reward : null;
                updateLiveDataRegistration(1, reward);
                // safeUnbox turns a null value into 0, so a missing reward is formatted as 0
                // before the P suffix is appended.
                rewardText = StringUtils.appendSuffix(AppUtils.formatNumber(androidx.databinding.ViewDataBinding.safeUnbox(reward != null ? (Integer) reward.getValue() : null)), "P");
            } else {
                rewardText = null;
            }
            if ((dirtyFlags & 6148) != 0) {
                androidx.lifecycle.LiveData canPlayData = eventViewModel != null ? eventViewModel.canPlay : null;
                updateLiveDataRegistration(2, canPlayData);
                // A null canPlay unboxes to false, which leaves the play button disabled further
                // down.
                canPlay = androidx.databinding.ViewDataBinding.safeUnbox(canPlayData != null ? (Boolean) canPlayData.getValue() : null);
            } else {
                canPlay = false;
            }
            if ((dirtyFlags & 6152) != 0) {
                androidx.lifecycle.MutableLiveData searchText = eventViewModel != null ? eventViewModel.mutableSearchText : null;
                updateLiveDataRegistration(3, searchText);
                if (searchText != null) {
                    pointMessage = (String) searchText.getValue();
                } else {
                    pointMessage = null;
                }
            } else {
                pointMessage = null;
            }
            if ((dirtyFlags & 6160) != 0) {
                androidx.lifecycle.MutableLiveData timeout = eventViewModel != null ? eventViewModel.mutableTimeout : null;
                updateLiveDataRegistration(4, timeout);
                // The timeout becomes the progress bar maximum and countdown below becomes its
                // progress; each is 0 when absent.
                progressMax = androidx.databinding.ViewDataBinding.safeUnbox(timeout != null ? (Integer) timeout.getValue() : null);
            } else {
                progressMax = 0;
            }
            if ((dirtyFlags & 6176) != 0) {
                androidx.lifecycle.LiveData countdown = eventViewModel != null ? eventViewModel.countdown : null;
                updateLiveDataRegistration(5, countdown);
                progress = androidx.databinding.ViewDataBinding.safeUnbox(countdown != null ? (Integer) countdown.getValue() : null);
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 6208) != 0) {
                androidx.lifecycle.LiveData currentCount = eventViewModel != null ? eventViewModel.currentCount : null;
                updateLiveDataRegistration(6, currentCount);
                currentCountText = StringUtils.appendSuffix(AppUtils.formatNumber(androidx.databinding.ViewDataBinding.safeUnbox(currentCount != null ? (Integer) currentCount.getValue() : null)), "P");
            } else {
                currentCountText = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                androidx.lifecycle.LiveData maxAttempts = eventViewModel != null ? eventViewModel.getAttempts() : null;
                updateLiveDataRegistration(7, maxAttempts);
                Integer maxAttemptsValue = maxAttempts != null ? (Integer) maxAttempts.getValue() : null;
                // The attempts value fills the event_random_count format from the title text's
                // resources; it is passed boxed and may be null.
                countText = this.mTitleText.getResources().getString(R.string.event_random_count, maxAttemptsValue);
            } else {
                countText = null;
            }
            if ((dirtyFlags & 6400) != 0) {
                androidx.lifecycle.LiveData isNotFirst = eventViewModel != null ? eventViewModel.isNotFirst : null;
                updateLiveDataRegistration(8, isNotFirst);
                // Inverted: the progress bar and point text are shown only while isNotFirst is
                // false or null.
                progressVisible = !androidx.databinding.ViewDataBinding.safeUnbox(isNotFirst != null ? (Boolean) isNotFirst.getValue() : null);
            } else {
                progressVisible = false;
            }
        } else {
            // No bit of 7167 is set: every value stays at its default and none of the view updates
            // guarded by those masks run.
            progressMax = 0;
            progressVisible = false;
            canPlay = false;
            trialPoint = 0;
            isFree = false;
            countText = null;
            pointMessage = null;
            rewardText = null;
            bgImgUrl = null;
            rouletteImgUrl = null;
            roulettePinImgUrl = null;
            selectedEvent = null;
            benefit = null;
            progress = 0;
            currentCountText = null;
        }
        // The score is read only on the paid path chosen above; it then adds 16384 when the score
        // is 0 (or null) and 8192 otherwise.
        long scoreFlags = dirtyFlags & 32768;
        boolean scoreIsZero;
        if (scoreFlags != 0) {
            androidx.lifecycle.LiveData score = eventViewModel != null ? eventViewModel.score : null;
            updateLiveDataRegistration(9, score);
            scoreIsZero = androidx.databinding.ViewDataBinding.safeUnbox(score != null ? (Integer) score.getValue() : null) == 0;
            if (scoreFlags != 0) {
                if (scoreIsZero) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
        } else {
            scoreIsZero = false;
        }
        String trialPointText;
        String firstTrialText;
        // Reached only through the score step, so selectedEvent and benefit are fetched again here
        // to supply trialPoint to the label formats.
        if ((dirtyFlags & 24576) != 0) {
            if (eventViewModel != null) {
                selectedEvent = eventViewModel.selectedEvent;
            }
            updateLiveDataRegistration(0, selectedEvent);
            if (selectedEvent != null) {
                benefit = (Benefit) selectedEvent.getValue();
            }
            if (benefit != null) {
                trialPoint = benefit.trialPoint;
            }
            if ((dirtyFlags & 8192) != 0) {
                // Example: trialPoint 50 with score 3 sets 8192 and formats
                // event_random_re_trial_point with 50.
                trialPointText = this.mTryAgainButton.getResources().getString(R.string.event_random_re_trial_point, Integer.valueOf(trialPoint));
            } else {
                trialPointText = null;
            }
            // With score 0 the same 50 goes into event_random_trial_point instead.
            firstTrialText = (dirtyFlags & 16384) != 0
                    ? this.mTryAgainButton.getResources().getString(R.string.event_random_trial_point, Integer.valueOf(trialPoint)) : null;
        } else {
            trialPointText = null;
            firstTrialText = null;
        }
        // On the paid path the score decides which formatted label is kept; off that path no trial
        // label is kept.
        if ((dirtyFlags & 32768) != 0) {
            if (scoreIsZero) {
                trialPointText = firstTrialText;
            }
        } else {
            trialPointText = null;
        }
        // Play button label: free, first trial or re-trial cost.
        long buttonFlags = dirtyFlags & 6657;
        // A free event takes event_random_free_point regardless of score; otherwise the trial
        // label chosen above is used, which is null when neither label bit was set.
        String buttonText = buttonFlags != 0 ? isFree ? this.mTryAgainButton.getResources().getString(R.string.event_random_free_point) : trialPointText : null;
        if ((dirtyFlags & 6148) != 0) {
            // The enabled state follows canPlay independently of the label text.
            this.mTryAgainButton.setEnabled(canPlay);
        }
        // Listeners are attached only on a full rebind, since the callbacks are final and never
        // change.
        if ((dirtyFlags & 4096) != 0) {
            this.mTryAgainButton.setOnClickListener(this.mCallback2);
            this.mMessageText.setOnClickListener(this.mCallback1);
        }
        if (buttonFlags != 0) {
            BindingAdapters.setText(this.mTryAgainButton, buttonText);
        }
        if ((dirtyFlags & 6145) != 0) {
            BindingAdapters.setImageUrl(this.mCloseImage, rouletteImgUrl);
            BindingAdapters.setImageUrl(this.mShareImage, bgImgUrl);
            BindingAdapters.setImageUrl(this.mBadgeImage, roulettePinImgUrl);
        }
        if ((dirtyFlags & 6160) != 0) {
            // The maximum is set before the progress, so the new countdown value is not clamped
            // against an older maximum.
            this.mProgressBar.setMax(progressMax);
        }
        if ((dirtyFlags & 6400) != 0) {
            BindingAdapters.setVisible(this.mProgressBar, progressVisible);
            BindingAdapters.setVisible(this.mPointText, progressVisible);
        }
        if ((dirtyFlags & 6176) != 0) {
            this.mProgressBar.setProgress(progress);
        }
        if ((dirtyFlags & 6272) != 0) {
            BindingAdapters.setText(this.mTitleText, countText);
        }
        if ((dirtyFlags & 6152) != 0) {
            BindingAdapters.setText(this.mPointText, pointMessage);
        }
        if ((dirtyFlags & 6146) != 0) {
            BindingAdapters.setText(this.mInfoText, rewardText);
        }
        if ((dirtyFlags & 6208) != 0) {
            BindingAdapters.setText(this.mFooterText, currentCountText);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                EventViewModel eventViewModel = this.mViewModel;
                if (eventViewModel != null) {
                    eventViewModel.getClass();
                }
                break;
            }
            case 2: {
                EventViewModel eventViewModel2 = this.mViewModel;
                if (eventViewModel2 != null) {
                    // Reads the selected Benefit straight from the view model rather than from the
                    // last bound value, so a click acts on the current event.
                    Benefit benefit = (Benefit) eventViewModel2.selectedEvent.getValue();
                    if (benefit != null) {
                        // A free event posts a one-shot true to mutableBottom; a paid one posts to
                        // mutableHistory only when hasReachedLimit() is true, and otherwise the
                        // click does nothing here.
                        if (benefit.trialPoint == 0) {
                            eventViewModel2.mutableBottom.setValue(new OneShotEvent(Boolean.TRUE));
                        } else if (eventViewModel2.hasReachedLimit()) {
                            eventViewModel2.mutableHistory.setValue(new OneShotEvent(Boolean.TRUE));
                        }
                    }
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
