/*
 * Binds the event view model's LiveData to the open-game and free-game buttons, the countdown bar
 * and the reward and point texts, and sends the two buttons' clicks back to the view model.
 * onFieldChange turns a change in one of seven observed LiveData slots into one dirty bit, and
 * invalidateAll sets bit 0x100. executeBindings takes and clears those bits under the lock and
 * re-reads only the values whose mask overlaps them. It adds derived bits that choose between
 * message variants, then writes only the views whose mask matched. onClick tells the two buttons
 * apart by the id each ClickListener was built with.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.R;
import app.binding.BindingAdapters;
import com.callenia.run2gather.ui.main.event.EventViewModel;

import app.api.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.Benefit;
import text.StringUtils;

public final class EventBindingImpl2 extends EventBinding2 implements ClickHandler {

    // bits 0x1 to 0x40 mark changed LiveData fields, invalidateAll sets 0x100
    public long mDirtyFlags = -1L;
    /**
     * Built with source id 1, the id onClick treats as the open-game click; it is attached to
     * btnOpenGame on the first rebind, while mCallback2 carries id 2 for btnFreeGame.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public EventBindingImpl2(View root) {
        // mapBindings collects the layout's ten bound views into an array indexed by binding
        // index, which the private constructor unpacks.
        this(root, mapBindings(null, root, 10, null, null));
    }
    private EventBindingImpl2(View root, Object[] bindings) {
        // Each array index must match the view's binding index in the layout: for example,
        // bindings[0] is the ConstraintLayout container and bindings[6] the open-game button. A
        // mismatched index gives a ClassCastException or puts a view in the wrong field.
        super(null, root
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (ProgressBar) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the views, so no view keeps a binding tag.
        this.btnOpenGame.setTag(null);
        this.btnFreeGame.setTag(null);
        this.pbCountdown.setTag(null);
        this.clContainer.setTag(null);
        this.tvRewardSubject1.setTag(null);
        this.tvRewardSubject2.setTag(null);
        this.tvRewardSubject.setTag(null);
        this.tvBadge.setTag(null);
        this.tvRemainedPoint.setTag(null);
        this.tvPromotion.setTag(null);
        // Lets a lookup on the root view, such as DataBindingUtil.getBinding, find this binding.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1, 0);
        mCallback2 = new ClickListener(this, 2, 0);
        // The first rebind this requests attaches the click listeners and reads every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every primary mask tested in executeBindings includes 0x100, so this single bit
                // forces a full rebind; it replaces the initial -1 rather than being ORed into it.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running the bindings here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A non-zero value means some bit set by invalidateAll or onFieldChange has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selectedEvent, 1
        // canPlay, 2 mutableSearchText, 3 mutableTimeout, 4 countdown, 5 isNotFirst, 6 score. Slot
        // n sets bit 1 << n, so a countdown change in slot 4 sets 0x10. Only fieldId 0, a change
        // of the whole value, marks anything; returning false for other ids requests no rebind.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // No LiveData is registered above slot 6 here, so other slot ids mark nothing.
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change arriving while the views
        // are written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventViewModel viewModel = mViewModel;
        String noText = null;
        boolean hasWinningPoint;
        String rewardMessage1;
        boolean viewModelCanPlayGetValueSafeUnbox1;
        boolean viewModelCanPlaySafeUnboxXor1;
        int viewModelMutableTimeoutSafeUnbox;
        int viewModelCountdownSafeUnbox;
        boolean viewModelIsNotFirstSafeUnboxXor1;
        String viewModelMutableSearchTextGetValue;
        String winningPointText;
        LiveData viewModelSelectedEvent;
        Benefit viewModelSelectedEventGetValue;
        boolean rewardSubjectViewModelSelectedEventGetValueWinningPoint0;
        // 0x1ff covers the seven LiveData bits, 0x80 and 0x100, so this block is skipped only when
        // the pass has none of them.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask combines one LiveData bit with 0x80 and 0x100, so a value is re-read when
            // it changes itself or on a full rebind; 0x181 is the selectedEvent case.
            long winningPointFlags = dirtyFlags & 0x181L;
            if (winningPointFlags != 0) {
                if (viewModel != null) {
                    viewModelSelectedEvent = viewModel.selectedEvent;
                } else {
                    viewModelSelectedEvent = null;
                }
                // Registering the selectedEvent LiveData in slot 0 moves the observer to the
                // current model's object, and a null argument drops the registration.
                updateLiveDataRegistration(0, viewModelSelectedEvent);
                if (viewModelSelectedEvent != null) {
                    viewModelSelectedEventGetValue = (Benefit) viewModelSelectedEvent.getValue();
                } else {
                    viewModelSelectedEventGetValue = null;
                }
                int winningPoint;
                // A missing Benefit counts as a winning point of 0, which takes the fail path.
                if (viewModelSelectedEventGetValue != null) {
                    winningPoint = viewModelSelectedEventGetValue.winningPoint;
                } else {
                    winningPoint = 0;
                }
                if (winningPoint == 0) {
                    rewardSubjectViewModelSelectedEventGetValueWinningPoint0 = true;
                } else {
                    rewardSubjectViewModelSelectedEventGetValueWinningPoint0 = false;
                }
                String formattedWinningPoint = StringUtils.formatNumber(winningPoint);
                if (winningPoint != 0) {
                    hasWinningPoint = true;
                } else {
                    hasWinningPoint = false;
                }
                if (winningPointFlags != 0) {
                    dirtyFlags |= rewardSubjectViewModelSelectedEventGetValueWinningPoint0 ? 262144L : 131072L;
                }
                // The derived bit picks the second reward message below: a winning point of, say,
                // 500 sets 0x400 for the congratulation text, and 0 sets 0x200 for the fail text.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (hasWinningPoint) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // A zero winning point picks event_random_message_fail_1; any other value picks
                // event_random_message_congratulation_1.
                rewardMessage1 = tvRewardSubject1.getResources()
                        .getString(rewardSubjectViewModelSelectedEventGetValueWinningPoint0 ? R.string.event_random_message_fail_1
                        : R.string.event_random_message_congratulation_1);
                // The tvRewardSubject text is StringUtils.formatNumber's output with the suffix
                // "P".
                winningPointText = formattedWinningPoint + "P";
            } else {
                hasWinningPoint = false;
                rewardSubjectViewModelSelectedEventGetValueWinningPoint0 = false;
                rewardMessage1 = null;
                winningPointText = null;
                viewModelSelectedEventGetValue = null;
                viewModelSelectedEvent = null;
            }
            // 0x1c3 includes the selectedEvent bit 0x1 as well as canPlay's 0x2, so a new event
            // also re-reads canPlay and rebuilds the free-game button text that depends on both.
            long canPlayFlags = dirtyFlags & 0x1c3L;
            if (canPlayFlags != 0) {
                LiveData viewModelCanPlay;
                if (viewModel != null) {
                    viewModelCanPlay = viewModel.canPlay;
                } else {
                    viewModelCanPlay = null;
                }
                updateLiveDataRegistration(1, viewModelCanPlay);
                // safeUnbox turns a null or missing value into false, so the event then counts as
                // not playable.
                viewModelCanPlayGetValueSafeUnbox1 = safeUnbox(viewModelCanPlay != null ? (Boolean) viewModelCanPlay.getValue() : null);
                viewModelCanPlaySafeUnboxXor1 = !viewModelCanPlayGetValueSafeUnbox1;
                if (canPlayFlags != 0) {
                    // Only the playable case sets 0x8000, which leads below to reading the event's
                    // trial point for the button text.
                    if (viewModelCanPlaySafeUnboxXor1) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelCanPlayGetValueSafeUnbox1 = false;
                viewModelCanPlaySafeUnboxXor1 = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData viewModelMutableSearchText;
                if (viewModel != null) {
                    viewModelMutableSearchText = viewModel.mutableSearchText;
                } else {
                    viewModelMutableSearchText = null;
                }
                updateLiveDataRegistration(2, viewModelMutableSearchText);
                if (viewModelMutableSearchText != null) {
                    viewModelMutableSearchTextGetValue = (String) viewModelMutableSearchText.getValue();
                } else {
                    viewModelMutableSearchTextGetValue = null;
                }
            } else {
                viewModelMutableSearchTextGetValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData viewModelMutableTimeout;
                if (viewModel != null) {
                    viewModelMutableTimeout = viewModel.mutableTimeout;
                } else {
                    viewModelMutableTimeout = null;
                }
                updateLiveDataRegistration(3, viewModelMutableTimeout);
                // A null timeout becomes 0, which setMax then receives as the bar's maximum.
                viewModelMutableTimeoutSafeUnbox = safeUnbox(viewModelMutableTimeout != null ? (Integer) viewModelMutableTimeout.getValue() : null);
            } else {
                viewModelMutableTimeoutSafeUnbox = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelCountdown;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.countdown;
                } else {
                    viewModelCountdown = null;
                }
                updateLiveDataRegistration(4, viewModelCountdown);
                viewModelCountdownSafeUnbox = safeUnbox(viewModelCountdown != null ? (Integer) viewModelCountdown.getValue() : null);
            } else {
                viewModelCountdownSafeUnbox = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelIsNotFirst;
                if (viewModel != null) {
                    viewModelIsNotFirst = viewModel.isNotFirst;
                } else {
                    viewModelIsNotFirst = null;
                }
                updateLiveDataRegistration(5, viewModelIsNotFirst);
                // The countdown bar and the remaining-point text are shown when isNotFirst is
                // false or null, and hidden when it is true.
                viewModelIsNotFirstSafeUnboxXor1 = !safeUnbox(viewModelIsNotFirst != null ? (Boolean) viewModelIsNotFirst.getValue() : null);
            } else {
                viewModelIsNotFirstSafeUnboxXor1 = false;
            }
        } else {
            viewModelIsNotFirstSafeUnboxXor1 = false;
            rewardSubjectViewModelSelectedEventGetValueWinningPoint0 = false;
            viewModelCountdownSafeUnbox = 0;
            hasWinningPoint = false;
            viewModelMutableTimeoutSafeUnbox = 0;
            viewModelCanPlayGetValueSafeUnbox1 = false;
            viewModelCanPlaySafeUnboxXor1 = false;
            rewardMessage1 = null;
            winningPointText = null;
            viewModelMutableSearchTextGetValue = null;
            viewModelSelectedEventGetValue = null;
            viewModelSelectedEvent = null;
        }
        String rewardMessage2;
        String congratulationMessage2;
        int viewModelSelectedEventGetValueTrialPoint;
        int viewModelSelectedEventGetValueTrialPointEq0;
        // 0x8600 holds only derived bits (0x200, 0x400, 0x8000). selectedEvent is read again
        // because the first block may have skipped it: a change to canPlay alone sets 0x8000
        // without matching 0x181.
        if ((dirtyFlags & 0x8600L) != 0) {
            if (viewModel != null) {
                viewModelSelectedEvent = viewModel.selectedEvent;
            }
            // Registering the same LiveData in the same slot again keeps one observer rather than
            // adding a second.
            updateLiveDataRegistration(0, viewModelSelectedEvent);
            if (viewModelSelectedEvent != null) {
                viewModelSelectedEventGetValue = (Benefit) viewModelSelectedEvent.getValue();
            }
            if ((dirtyFlags & 0x600L) != 0) {
                int viewModelSelectedEventGetValueMaxPoint;
                if (viewModelSelectedEventGetValue != null) {
                    viewModelSelectedEventGetValueMaxPoint = viewModelSelectedEventGetValue.maxPoint;
                } else {
                    viewModelSelectedEventGetValueMaxPoint = 0;
                }
                // With 0x200 set (no winning point) the fail_2 string is formatted with maxPoint;
                // with 0x400 the congratulation_2 string gets it. A null Benefit gives maxPoint 0.
                if ((dirtyFlags & 0x200L) != 0) {
                    rewardMessage2 = tvRewardSubject2.getResources().getString(R.string.event_random_message_fail_2, Integer.valueOf(viewModelSelectedEventGetValueMaxPoint));
                } else {
                    rewardMessage2 = null;
                }
                congratulationMessage2 = (dirtyFlags & 0x400L) != 0
                        ? tvRewardSubject2.getResources()
                        .getString(R.string.event_random_message_congratulation_2, Integer.valueOf(viewModelSelectedEventGetValueMaxPoint)) : null;
            } else {
                rewardMessage2 = null;
                congratulationMessage2 = null;
            }
            long trialPointFlags = dirtyFlags & 0x8000L;
            // A trial point of 0 sets 0x4000 and leads to the free-point text below; any other
            // value sets 0x2000, which is what makes the score get read.
            if (trialPointFlags != 0) {
                if (viewModelSelectedEventGetValue != null) {
                    viewModelSelectedEventGetValueTrialPoint = viewModelSelectedEventGetValue.trialPoint;
                } else {
                    viewModelSelectedEventGetValueTrialPoint = 0;
                }
                if (viewModelSelectedEventGetValueTrialPoint == 0) {
                    viewModelSelectedEventGetValueTrialPointEq0 = 1;
                } else {
                    viewModelSelectedEventGetValueTrialPointEq0 = 0;
                }
                if (trialPointFlags != 0) {
                    if (viewModelSelectedEventGetValueTrialPointEq0 != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelSelectedEventGetValueTrialPoint = 0;
                viewModelSelectedEventGetValueTrialPointEq0 = 0;
            }
        } else {
            rewardMessage2 = null;
            congratulationMessage2 = null;
            viewModelSelectedEventGetValueTrialPoint = 0;
            viewModelSelectedEventGetValueTrialPointEq0 = 0;
        }
        // After a full or selectedEvent rebind, a winning point swaps the fail text for the
        // congratulation text; when 0x181 is clear the text is not written, so the null value is
        // never applied.
        if ((dirtyFlags & 0x181L) != 0) {
            if (hasWinningPoint) {
                rewardMessage2 = congratulationMessage2;
            }
        } else {
            rewardMessage2 = null;
        }
        long scoreFlags = dirtyFlags & 0x2000L;
        int viewModelScoreSafeUnbox0;
        // Score is read only when the event is playable and its trial point is non-zero. A score
        // of 0 sets 0x1000 for the first-trial text; anything else sets 0x800 for the re-trial
        // text.
        if (scoreFlags != 0) {
            LiveData viewModelScore;
            if (viewModel != null) {
                viewModelScore = viewModel.score;
            } else {
                viewModelScore = null;
            }
            updateLiveDataRegistration(6, viewModelScore);
            if (safeUnbox(viewModelScore != null ? (Integer) viewModelScore.getValue() : null) == 0) {
                viewModelScoreSafeUnbox0 = 1;
            } else {
                viewModelScoreSafeUnbox0 = 0;
            }
            if (scoreFlags != 0) {
                if (viewModelScoreSafeUnbox0 != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelScoreSafeUnbox0 = 0;
        }
        String btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint;
        String btnFreeGamePlayingAndroidStringEventRandomTrialPointViewModelSelectedEventGetValueTrialPoint;
        // Both candidate button texts are formatted with trialPoint, but each is built only when
        // its own bit is set, so the other stays null.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                viewModelSelectedEvent = viewModel.selectedEvent;
            }
            updateLiveDataRegistration(0, viewModelSelectedEvent);
            if (viewModelSelectedEvent != null) {
                viewModelSelectedEventGetValue = (Benefit) viewModelSelectedEvent.getValue();
            }
            if (viewModelSelectedEventGetValue != null) {
                viewModelSelectedEventGetValueTrialPoint = viewModelSelectedEventGetValue.trialPoint;
            }
            btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint = (dirtyFlags & 0x800L) != 0
                    ? btnFreeGame.getResources().getString(R.string.event_random_re_trial_point, Integer.valueOf(viewModelSelectedEventGetValueTrialPoint)) : null;
            btnFreeGamePlayingAndroidStringEventRandomTrialPointViewModelSelectedEventGetValueTrialPoint = (dirtyFlags & 0x1000L) != 0
                    ? btnFreeGame.getResources().getString(R.string.event_random_trial_point, Integer.valueOf(viewModelSelectedEventGetValueTrialPoint)) : null;
        } else {
            btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint = null;
            btnFreeGamePlayingAndroidStringEventRandomTrialPointViewModelSelectedEventGetValueTrialPoint = null;
        }
        // A score of 0 replaces the re-trial text with the first-trial text; otherwise the
        // re-trial text stays.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelScoreSafeUnbox0 != 0) {
                btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint = btnFreeGamePlayingAndroidStringEventRandomTrialPointViewModelSelectedEventGetValueTrialPoint;
            }
        } else {
            btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint = null;
        }
        // A trial point of 0 overrides both with event_random_free_point. Example: playable, trial
        // point 100 and score 0 give 0x8000, 0x2000 and 0x1000, so the button shows
        // event_random_trial_point formatted with 100.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelSelectedEventGetValueTrialPointEq0 != 0) {
                btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint = btnFreeGame.getResources().getString(R.string.event_random_free_point);
            }
        } else {
            btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint = null;
        }
        long canPlayTextFlags = dirtyFlags & 0x1c3L;
        // A non-playable event gets an empty button text instead of the trial-point text; noText
        // is only used when the mask is clear, and then the text is not written.
        String btnFreeGameText = canPlayTextFlags != 0
                ? viewModelCanPlaySafeUnboxXor1 ? "" : btnFreeGamePlayingAndroidStringEventRandomReTrialPointViewModelSelectedEventGetValueTrialPoint
                : noText;
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind, since 0x100 comes from invalidateAll
            // alone.
            this.btnOpenGame.setOnClickListener(mCallback1);
            this.btnFreeGame.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // 0x182 leaves out 0x1, so a new selected event alone does not touch the enabled
            // state.
            this.btnFreeGame.setEnabled(viewModelCanPlayGetValueSafeUnbox1);
        }
        if (canPlayTextFlags != 0) {
            BindingAdapters.setText(btnFreeGame, btnFreeGameText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum; a countdown above the old maximum would otherwise be cut down.
            this.pbCountdown.setMax(viewModelMutableTimeoutSafeUnbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.pbCountdown.setProgress(viewModelCountdownSafeUnbox);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setVisible(pbCountdown, viewModelIsNotFirstSafeUnboxXor1);
            BindingAdapters.setVisible(tvRemainedPoint, viewModelIsNotFirstSafeUnboxXor1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setText(tvRewardSubject1, rewardMessage1);
            BindingAdapters.setText(tvRewardSubject2, rewardMessage2);
            BindingAdapters.setText(tvRewardSubject, winningPointText);
            BindingAdapters.setVisible(tvRewardSubject, hasWinningPoint);
            BindingAdapters.setVisible(tvBadge, hasWinningPoint);
            // The promotion text shows only when the winning point is 0, the opposite of the point
            // text and the badge.
            BindingAdapters.setVisible(tvPromotion, rewardSubjectViewModelSelectedEventGetValueWinningPoint0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Takes the mutableSearchText value, which is null when the view model or its value is
            // null.
            BindingAdapters.setText(tvRemainedPoint, viewModelMutableSearchTextGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 (open game) retries the game and posts a mutableSort event; id 2 (free game) first
        // checks the entry limit. Any other id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                EventViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    boolean viewModelCheckEntryLimitOnClickReTrial = viewModel.checkEntryLimit("onClickReTrial");
                    MutableLiveData viewModelMutableSort = viewModel.mutableSort;
                    // A failed entry-limit check only posts the mutableSort event. When it passes,
                    // retryGame runs before canReTrial is asked; a re-trial then posts
                    // reTrialEvent, mutableSort, showResult false and startGameEvent in that
                    // order, and otherwise only mutableSort.
                    if (!viewModelCheckEntryLimitOnClickReTrial) {
                        viewModelMutableSort.setValue(new OneShotEvent(true));
                    } else {
                        viewModel.retryGame();
                        if (viewModel.canReTrial()) {
                            viewModel.reTrialEvent.setValue(new OneShotEvent(true));
                            viewModelMutableSort.setValue(new OneShotEvent(true));
                            viewModel.showResult.setValue(Boolean.FALSE);
                            viewModel.startGameEvent.setValue(new OneShotEvent(true));
                        } else {
                            viewModelMutableSort.setValue(new OneShotEvent(true));
                        }
                    }
                }
            }
        } else {
            EventViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.retryGame();
                viewModel.mutableSort.setValue(new OneShotEvent(true));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
