/*
 * Binding for a layout whose only mapped view is a ConstraintLayout root; it binds no values, so a
 * pass only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class RootLayoutBinding extends RootBindingBase {

    /**
     * Starts at -1 and is set to 0x1 by invalidateAll; hasPendingBindings stays true until
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public RootLayoutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private RootLayoutBinding(View root, Object[] bindings) {
        super(root, null);
        // Slot 0 of the one-slot array is the root; its tag is cleared and the binding is stored
        // on the root under R.id.dataBinding.
        androidx.constraintlayout.widget.ConstraintLayout parent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        parent.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
