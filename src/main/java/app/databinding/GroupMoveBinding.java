/*
 * Binds a group-move dialog made of a spinner and two buttons. The layout has no bound
 * expressions, so the binding only finds its views and tracks whether a rebind is pending.
 * invalidateAll sets a single dirty bit and requests a rebind, and executeBindings simply clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class GroupMoveBinding extends SpinnerDialogBinding {
    /**
     * All views here are found by id through these entries; slots 1 and 2 hold the title and the
     * event message.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_event_message, 2);
        viewIds.put(R.id.spinner_group_move, 3);
        viewIds.put(R.id.left, 4);
        viewIds.put(R.id.right, 5);
    }

    public GroupMoveBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private GroupMoveBinding(View root, Object[] bindings) {
        // Slot 4 is the left button, 5 the right button and 3 the spinner.
        super(null, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (Spinner) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the bits is enough to make hasPendingBindings return
        // false.
        synchronized (this) {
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
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
