/*
 * Binds a panel-join screen's toolbar title to the view model's messages LiveData. invalidateAll
 * marks the layout dirty and requests a rebind. executeBindings then takes and clears the dirty
 * bits under the lock, re-registers the LiveData and copies its current string into the toolbar. A
 * later change to that LiveData reaches onFieldChange, which sets bit 1 so that the next pass
 * updates the title again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.permission3.BaseViewModel;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPanelJoinBindingImpl extends ActivityPanelJoinBinding {
    /**
     * Maps the untagged container view to slot 2 of the bindings array so that mapBindings can
     * still find it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.container, 2);
    }

    public ActivityPanelJoinBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private ActivityPanelJoinBindingImpl(View root, Object[] bindings) {
        // Slot 1 holds the toolbar and slot 0 the root ConstraintLayout; the count 3 passed to
        // mapBindings sizes the array for slots 0 to 2.
        super(null, root, (MaterialToolbar) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseViewModel viewModel = this.viewModel;
        // Both the full-rebind bit 4 and the messages bit 1 fall inside 0x7, so either one reruns
        // the title code.
        long messagesFlags = dirtyFlags & 0x7L;
        String str = null;

        if (messagesFlags != 0L) {
            androidx.lifecycle.MutableLiveData messagesLiveData = viewModel != null ? viewModel.messages : null;
            // Registering under local id 0 routes later changes to onFieldChange case 0; with no
            // view model the registration for that id gets null.
            updateLiveDataRegistration(0, messagesLiveData);

            if (messagesLiveData != null) {
                str = (String) messagesLiveData.getValue();
            }
        }
        if (messagesFlags != 0L) {
            // A missing view model or an unset value leaves str null, so the toolbar gets a null
            // title.
            this.toolbar.setTitle(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding stays pending while any bit is set, which lasts until executeBindings
            // clears them.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelMessages((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelMessages(LiveData viewModelMessages, int fieldId) {
        // Only field id 0, the LiveData value itself, counts as a change; any other id is reported
        // as no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
