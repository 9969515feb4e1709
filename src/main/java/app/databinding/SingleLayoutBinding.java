/*
 * Binding for a layout that is just a root constraint layout, with no views or values to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class SingleLayoutBinding extends RootBindingBase {

    /**
     * Written as all ones, then replaced by invalidateAll in the constructor; any non-zero value
     * reports pending bindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public SingleLayoutBinding(@NonNull View root) {
        // One slot and no id map, so mapBindings returns only the root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    // The views are mapped once and handed over here, so the superclass gets them before anything else runs.
    private SingleLayoutBinding(View root, Object[] bindings) {
        super(root, null);
        final ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[0];
        constraintLayout20.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, executing only clears the flags so hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
