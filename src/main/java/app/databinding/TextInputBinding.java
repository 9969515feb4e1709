/*
 * Maps a ConstraintLayout holding an edit text and two text views, found by id, onto the fields of
 * InputBinding. No values are bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class TextInputBinding extends InputBinding {

    /**
     * Gives the views slots 1 to 3: the input at 1, the error text at 2 and the info text at 3,
     * with slot 0 holding the root.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.text_input, 1);
        viewIdIndices.put(R.id.text_error, 2);
        viewIdIndices.put(R.id.text_info, 3);
    }

    public long dirtyFlags = -1L;

    public TextInputBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndices));
    }

    private TextInputBinding(View root, Object[] bindings) {
        // The superclass takes the views in the order error, info, input, so the slots are passed
        // as 2, 3, 1.
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatEditText) bindings[1]);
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
            // Marks one pending bit and schedules a pass; hasPendingBindings reports true until
            // executeBindings sets the flags to 0.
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
