/*
 * Binds the toolbar title to the messages LiveData of a BaseViewModel. The root and toolbar come
 * from a three-slot mapped array, with the static container view at slot 2. executeBindings
 * registers messages under index 0, so its changes come back through onFieldChange as bit 1 and
 * trigger another pass that copies the current value into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.permission3.BaseViewModel;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarContainerBindingImpl extends NoticeToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    /**
     * Starts at -1 so the binding is pending; bit 1 marks messages as changed and bit 8 marks a
     * full rebind.
     */
    public long mDirtyFlags = -1L;

    public ToolbarContainerBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ToolbarContainerBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int state) {
        // Only index 0, the messages LiveData, is observed; state 0 marks it dirty and returns
        // true to schedule the rebind.
        if (index != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (state == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        // Mask 13 holds bits 1, 4 and 8; when none of them is set the pass ends without touching
        // the toolbar.
        if ((dirtyFlags & 13) == 0) {
            return;
        }
        androidx.lifecycle.MutableLiveData messages = baseViewModel != null ? baseViewModel.messages : null;
        // Registering on each pass moves the observer to the current LiveData; a null view model
        // or value leaves a null title.
        updateLiveDataRegistration(0, messages);
        toolbar.setTitle(messages != null ? (String) messages.getValue() : null);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
