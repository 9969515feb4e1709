/*
 * Concrete binding for a lottery event panel. It shows the selected event's background image, a
 * draw button whose label depends on whether a trial costs points, and a scratch text that can be
 * scratched only while playing. It observes the view model's selectedEvent and isPlaying LiveData:
 * onFieldChange turns their changes into dirty bits, and executeBindings rebinds only the affected
 * views. Draw and reward clicks go through ClickCallback ids 1 and 2 into onClick, which writes
 * events back to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.EventViewModel;
import com.callenia.run2gather.ui.widget.ScratchTextView;
import app.binding.BindingAdapters;
import analytics.AppUtils;
import app.api.OneShotEvent;
import app.data.model.Benefit;
import callback.ClickCallback;
import callback.FarmClickHandler;

public final class LotteryBinding extends ScratchEventBinding implements FarmClickHandler {
    
    /**
     * Dirty bits: 0x1 means selectedEvent changed, 0x2 means isPlaying changed, and 0x10 means a
     * full rebind. The 0x19 and 0x1a masks also accept 0x8. 0x20 and 0x40 are set during binding
     * to pick the paid or free label.
     */
    public long dirtyFlags = -1;
    
    public final AppCompatButton drawButton;
    
    public final AppCompatButton rewardButton;
    
    public final ClickCallback drawClickListener;
    
    public final ClickCallback rewardClickListener;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the views with these ids in slots 5 to 11. This class reads only
        // slots 0 to 4.
        LotteryBinding.sViewsWithIds.put(R.id.bg_roulette, 5);
        LotteryBinding.sViewsWithIds.put(R.id.bg_random_result, 6);
        LotteryBinding.sViewsWithIds.put(R.id.tv_point, 7);
        LotteryBinding.sViewsWithIds.put(R.id.tv_point_message, 8);
        LotteryBinding.sViewsWithIds.put(R.id.iv_info, 9);
        LotteryBinding.sViewsWithIds.put(R.id.tv_info, 10);
        LotteryBinding.sViewsWithIds.put(R.id.tv_event_message, 11);
    }
    
    public LotteryBinding(View root) {
        // Twelve slots: the root at 0, four tagged views at 1 to 4, and the seven id-mapped views
        // listed above.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, LotteryBinding.sViewsWithIds));
    }
    
    private LotteryBinding(View root, Object[] bindings) {
        // Slot 1 becomes alertIcon, which later receives the event's background image, and slot 2
        // becomes the scratch text.
        super(null, root, ((AppCompatImageView)(bindings[1])), ((ScratchTextView)(bindings[2])));
        this.alertIcon.setTag(null);
        ((LinearLayoutCompat)(bindings[0])).setTag(null);
        this.drawButton = ((AppCompatButton)(bindings[3]));
        this.drawButton.setTag(null);
        this.rewardButton = ((AppCompatButton)(bindings[4]));
        this.rewardButton.setTag(null);
        this.scratchText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.drawClickListener = new ClickCallback(this, 1, 0);
        this.rewardClickListener = new ClickCallback(this, 2, 0);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both the 0x19 and 0x1a masks, so a full invalidate re-reads
                // both LiveData values, relabels the draw button and reinstalls the listeners.
                this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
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
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for
        // selectedEvent, 1 for isPlaying. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                // viewModel.selectedEvent; field id 0 means every property changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // viewModel.isPlaying; field id 0 means every property changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSelectedEventTrialPoint = 0;
        boolean isFreeVersion = false;
        boolean isPlay = false;
        String trailText = null;
        EventViewModel viewModel = this.viewModel;
        String viewModelSelectedEventBgImgUrl = null;
        // 0x1b is the union of the two masks below, so a change to either LiveData or a full
        // rebind enters this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            if((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelSelectedEvent = null;
                if(viewModel != null) {
                    // read viewModel.selectedEvent
                    viewModelSelectedEvent = viewModel.selectedEvent;
                }
                // Registering on every pass keeps the observer on whichever LiveData the current
                // view model holds; passing null drops the old registration.
                updateLiveDataRegistration(0, viewModelSelectedEvent);
                Benefit viewModelSelectedEventGetValue = null;
                if(viewModelSelectedEvent != null) {
                    // read viewModel.selectedEvent.getValue()
                    viewModelSelectedEventGetValue = (Benefit) viewModelSelectedEvent.getValue();
                }
                if(viewModelSelectedEventGetValue != null) {
                    // read viewModel.selectedEvent.getValue().bgImgUrl
                    viewModelSelectedEventBgImgUrl = viewModelSelectedEventGetValue.bgImgUrl;
                    // read viewModel.selectedEvent.getValue().trialPoint
                    viewModelSelectedEventTrialPoint = viewModelSelectedEventGetValue.trialPoint;
                }
                // read viewModel.selectedEvent.getValue().trialPoint == 0
                isFreeVersion = viewModelSelectedEventTrialPoint == 0;
                // A missing event leaves trialPoint at 0, so it counts as free. For example,
                // trialPoint 0 sets 0x40 and picks the free-trial label, while trialPoint 300 sets
                // 0x20 so the paid label is formatted below.
                if(isFreeVersion) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelIsPlaying = null;
                if(viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateLiveDataRegistration(1, viewModelIsPlaying);
                Boolean viewModelIsPlayingGetValue = null;
                if(viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.getValue()
                    viewModelIsPlayingGetValue = (Boolean) viewModelIsPlaying.getValue();
                }
                // safeUnbox turns a null value, as before isPlaying is first set, into false,
                // which disables scratching.
                isPlay = ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the paid branch formats the point cost, passed through AppUtils.formatNumber,
            // into event_lottery_trail.
            trailText = drawButton.getResources().getString(R.string.event_lottery_trail, AppUtils.formatNumber(viewModelSelectedEventTrialPoint));
        }
        String collatedEventDrawButton = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // read isFreeVersion ? @string/event_lottery_free_trail : trailText
            collatedEventDrawButton = isFreeVersion ? drawButton.getResources().getString(R.string.event_lottery_free_trail) : trailText;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // loadImage still runs when no event is selected, receiving a null URL.
            BindingAdapters.loadImage(this.alertIcon, viewModelSelectedEventBgImgUrl);
            BindingAdapters.setText(this.drawButton, collatedEventDrawButton);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.drawButton.setOnClickListener(drawClickListener);
            this.rewardButton.setOnClickListener(rewardClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The draw button's playing state and the scratch enabling both follow the same
            // isPlaying value.
            BindingAdapters.setPlaying(this.drawButton, isPlay);
            this.scratchText.setEnableScratch(isPlay);
        }
    }
    
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                EventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // selectedEvent is read live here rather than from the bound copy, so the
                    // click sees the current value.
                    Benefit eventT = (Benefit) viewModel.selectedEvent.getValue();
                    if(eventT != null) {
                        // A free event fires freePlayEvent. A paid event sets playRequested only
                        // when hasReachedLimit() returns true; otherwise the tap does nothing.
                        if(eventT.trialPoint == 0) {
                                viewModel.freePlayEvent.setValue(new OneShotEvent(Boolean.TRUE));
                        }
                        else if(viewModel.hasReachedLimit()) {
                                viewModel.playRequested.setValue(Boolean.TRUE);
                        }
                    }
                }
                break;
            }
            case 2: {
                EventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // playRequested is reset to false before the reward event is posted, so
                    // observers of the reward already see no pending play request.
                    viewModel.playRequested.setValue(Boolean.FALSE);
                    viewModel.rewardEvent.setValue(new OneShotEvent(Boolean.TRUE));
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
