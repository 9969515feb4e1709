/*
 * Binds an attendance screen. The attend button's enabled state follows
 * AttendViewModel.enabledLive, and a click on the button starts PostAttendCoroutine through
 * CoroutineLauncher in the view model's viewModelScope. A change to enabledLive only sets bit 0x1
 * in mDirtyFlags; the next executeBindings reads the value and applies it. The screen assigns the
 * viewModel field directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.attend.request.PostAttendCoroutine;
import callback.ClickCallback;
import callback.FarmClickHandler;
import coroutines.CoroutineLauncher;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentAttendTodayBindingImpl extends FragmentAttendTodayBinding implements FarmClickHandler {

    /**
     * Slots 2 and 3 of the 4-slot bindings array are found by layout id through this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_attend_logo, 2);
        VIEW_IDS.put(R.id.cal_panel_attend, 3);
    }
    // click listener
    public final ClickCallback attendClickListener;
    // ViewDataBinding members
    public long mDirtyFlags = -1L;

    public FragmentAttendTodayBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private FragmentAttendTodayBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the attend button and slot 3 the calendar view; both go to the base class.
        super(null, root, (AppCompatButton) bindings[1], (MaterialCalendarView) bindings[3]);
        AppCompatImageView attendLogo = (AppCompatImageView) bindings[2];

        this.attendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // onClick does not look at the id 1 passed here, since this is the only listener.
        attendClickListener = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind. It is part of mask 0x7, so it both attaches the click
            // listener and refreshes the enabled state.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, enabledLive, is the only observed LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledLive((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabledLive(LiveData viewModelEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int sourceId) {
        // localize variables for thread safety
        final AttendViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model assigned, the click is dropped. Otherwise each click builds and
            // launches a new PostAttendCoroutine for the view model.
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new PostAttendCoroutine(viewModel, null), 3);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a change during this pass sets its bit again for
            // a later pass.
            mDirtyFlags = 0;
        }
        AttendViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelEnabledLiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveGetValue = false;
        androidx.lifecycle.MutableLiveData viewModelEnabledLive = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelEnabledLive = viewModel.enabledLive;
            }
            // Registering in slot 0 routes enabledLive changes back to onFieldChange. Passing null
            // when there is no view model drops the earlier observation.
            this.updateLiveDataRegistration(0, viewModelEnabledLive);

            if (viewModelEnabledLive != null) {
                viewModelEnabledLiveGetValue = (java.lang.Boolean) viewModelEnabledLive.getValue();
            }
            // safeUnbox turns a null Boolean into false, so the button is disabled when the view
            // model, the LiveData or its value is missing.
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveGetValue = ViewDataBinding.safeUnbox(viewModelEnabledLiveGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.attendButton.setOnClickListener(attendClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: enabledLive holding TRUE gives setEnabled(true); after invalidateAll with a
            // null value, it gives setEnabled(false).
            this.attendButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveGetValue);
        }
    }

    /**
     * Returning false reports the variable id as not handled by this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
