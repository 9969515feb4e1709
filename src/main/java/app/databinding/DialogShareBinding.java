/*
 * Maps the layout into a three-slot view array, passes the two image buttons to the superclass
 * constructor, tags the root with this binding and requests a first rebind. One dirty bit, set by
 * invalidateAll and read by hasPendingBindings, is the only state; executeBindings resets it and
 * writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

/**
 * The share dialog: two image buttons and no bound expressions, so a rebind only clears the flags.
 */
public final class DialogShareBinding extends ImageButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index: slot 0 is the root, and the two buttons take slots 1 and 2,
        // which is why mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.prev_button, 1);
        sViewsWithIds.put(R.id.next_button, 2);
    }

    /**
     * -1 keeps every bit pending until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public DialogShareBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DialogShareBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
