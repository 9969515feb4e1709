/*
 * Maps a one-slot array that holds only the root, clears that view's tag, stores this binding
 * under R.id.dataBinding and requests a first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

/**
 * The home header: a root with no views or variables of its own.
 */
public final class EmptyLayoutBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(View root) {
        super(null, root, 0);
        ((View) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the bit makes hasPendingBindings return false; nothing else is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
