/*
 * Sets the toolbar title from the messages LiveData of the BaseViewModel held by the
 * ActivityAttendBinding base. The LiveData is registered in observer slot 0, and onFieldChange
 * turns its changes into bit 0x1, while invalidateAll sets 0x4. executeBindings copies and clears
 * the mask under the lock, then reads the value and sets the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.permission3.BaseViewModel;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding extends ActivityAttendBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the fragment container id to slot 2 of the three-slot view array; slot 0 is the
        // root layout and slot 1 the toolbar.
        sViewsWithIds.put(R.id.container, 2);
    }

    public ToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ToolbarBinding(View root, Object[] views) {
        super(null, root, (MaterialToolbar) views[1]);
        FragmentContainerView container = (FragmentContainerView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseViewModel vm = this.viewModel;
        String value = null;
        // Runs for a message change (0x1) or a full rebind (0x4); without a view model or LiveData
        // the title is set to null.
        if ((dirty & 0x7L) != 0) {
            MutableLiveData<String> msg = null;
            if (vm != null) {
                msg = vm.messages;
            }
            // Registering again on every pass moves observation to the current view model's
            // LiveData.
            updateLiveDataRegistration(0, msg);
            if (msg != null) {
                value = msg.getValue();
            }
        }
        if ((dirty & 0x7L) != 0) {
            toolbar.setTitle(value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<String> live = (LiveData<String>) obj;
        // Field id 0 is the whole-value change; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
