/*
 * Binds a mission card to a MissionCardViewModel: the title follows itemsLiveData, the action
 * button's text follows missionStateLiveData, and a click on the button posts a one-shot event to
 * statusState. The two LiveData values sit in observer slots 0 and 1, and onFieldChange turns
 * their changes into bits 0x1 and 0x2; bindViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings copies and clears the mask under the lock, re-reads only the values whose bits
 * are set, then updates the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.MissionCardViewModel;

public final class MissionCardBinding2 extends MissionCardBinding implements ClickHandler {

    /**
     * Maps three ids to slots 4 to 6 of the seven-slot view array; the constructor reads only
     * slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.androidx_appcompat_widget_AppCompatTextView23, 4);
        sViewsWithIds.put(R.id.img_mission_icon, 5);
        sViewsWithIds.put(R.id.txt_mission_cart_steps_info, 6);
    }

    public long dirtyFlags;

    public MissionCardBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MissionCardBinding2(View root, Object[] views) {
        super(root,
                (AppCompatButton) views[3],
                (AppCompatTextView) views[1],
                (AppCompatTextView) views[2],
                null);

        dirtyFlags = -1L;

        this.actionButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MissionCardViewModel viewModel = this.viewModel;
        String missionTitle = null, missionAction = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd combines the title change bit 0x1 with the view model and full-rebind bits.
            // Example: a new itemsLiveData value sets only 0x1, so this branch runs, the 0xe
            // branch below is skipped and the button text stays as it was.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<String> itemsLiveData = null;
                if (viewModel != null) {
                    itemsLiveData = viewModel.itemsLiveData;
                }
                // Registers itemsLiveData in slot 0 and replaces any earlier registration there,
                // so a new view model moves observation to its own LiveData.
                updateLiveDataRegistration(0, itemsLiveData);
                if (itemsLiveData != null) {
                    missionTitle = itemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<String> missionStateLiveData = null;
                if (viewModel != null) {
                    missionStateLiveData = viewModel.missionStateLiveData;
                }
                // Slot 1 must match case 1 in onFieldChange, which sets 0x2 for this value.
                updateLiveDataRegistration(1, missionStateLiveData);
                if (missionStateLiveData != null) {
                    missionAction = missionStateLiveData.getValue();
                }
            }
        }

        // The click listener is attached only on a full rebind, which invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.bindText(this.titleView, missionTitle);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.bindText(this.actionButton, missionAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object observable, int i2) {
        switch (i) {
            case 0:
                LiveData<String> itemsLiveData = (LiveData<String>) observable;
                // Field id 0 is the whole-value change that LiveData observers report; any other
                // id is ignored.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData<String> missionStateLiveData = (LiveData<String>) observable;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void bindViewModel(MissionCardViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Marks both LiveData-driven views for re-reading, because 0x4 is part of both the 0xd
            // and 0xe masks.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    // Listener Callback
    @Override
    public void onClick(int i) {
        MissionCardViewModel vm = this.viewModel;
        // Does nothing without a view model; otherwise each click posts a fresh event that wraps
        // TRUE.
        if ((vm != null ? 1 : 0) != 0) {
            vm.statusState.setValue(new OneShotEvent<>(Boolean.TRUE));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
