/*
 * Binds a layout whose only mapped view is its root ConstraintLayout and which has no binding
 * expressions, so each pass just clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class ConstraintItemBinding extends StubBinding {

    public long dirtyFlags;

    public ConstraintItemBinding(View view) {
        // One slot: mapBindings finds only the root, at index 0.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private ConstraintItemBinding(View view, Object[] os) {
        super(view, null);
        // Every bit is set at first; invalidateAll below replaces them with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply; clearing the flag makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding ever sets.
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
