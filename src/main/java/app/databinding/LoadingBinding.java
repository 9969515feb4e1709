/*
 * Binds a loading layout whose only view is its root ConstraintLayout. There are no variables or
 * observables, so a rebind just clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class LoadingBinding extends EmptyBinding {
    public long dirtyFlags = -1L;

    public LoadingBinding(View root) {
        // With no id map, the array has one slot: the root at 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private LoadingBinding(View root, Object[] bindings) {
        super(root, null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the bit ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
