/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and which has no variables or
 * observed data. The constructor maps that one view, stores the binding on the root and calls
 * invalidateAll, which sets flag 1 and requests a rebind. executeBindings then only clears the
 * flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class ConstraintBindingImpl extends EmptyBinding {

    /**
     * Starts as -1 (all bits set) so the binding reads as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ConstraintBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    // Receives the views mapped once from the layout.
    private ConstraintBindingImpl(View view, Object[] bindings) {
        super(view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int state) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
