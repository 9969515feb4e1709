/*
 * Concrete toolbar binding with no binding expressions: the constructor maps the root, toolbar and
 * container views by id, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarContainerBinding2 extends ToolbarBaseBinding {

    /**
     * The toolbar and the container are found by id into slots 1 and 2 of the three-slot array;
     * slot 0 is the root ConstraintLayout, and the container is not kept in a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ToolbarContainerBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ToolbarContainerBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so a pass only clears the flags; hasPendingBindings is
            // true from the constructor's invalidateAll until this runs.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
