/*
 * Binds a dialog layout with scrolling content text and one button, none of which has a binding
 * expression. The single dirtyFlags bit only tracks whether a pass is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings just clears it, so hasPendingBindings is true from
 * construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.callenia.run2gather.R;

public final class ScrollDialogBinding extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_pop_two, 3);
    }
    public long dirtyFlags = -1L;
    public ScrollDialogBinding(View root) {
        // The array size 4 covers the root at 0 and the three id views at 1 to 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ScrollDialogBinding(View root,
            Object[] bindings) {
        // The button in slot 3 and the text view in slot 2 go to the ButtonTextBinding
        // constructor; the scroll view in slot 1 is kept only as a local.
        super(null, root, ((androidx.appcompat.widget.AppCompatButton) bindings[3])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        final android.widget.ScrollView scrollContent = (android.widget.ScrollView) bindings[1];
        rootLayout3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
