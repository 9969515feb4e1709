/*
 * Holds the views of a guide dialog with an editable intro field and two buttons, and binds no
 * data. The constructor maps six slots and passes the two buttons and the edit text to the parent.
 * It then tags the root so the binding can be found from it. invalidateAll sets one pending bit,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class GuideDialogBinding extends EditFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The title and guide text views take slots 1 and 2, but no field here keeps them; only
        // slots 3 to 5 reach the superclass.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.et_introduce, 3);
        sViewsWithIds.put(R.id.btn_pop_one, 4);
        sViewsWithIds.put(R.id.btn_pop_two, 5);
    }

    public GuideDialogBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private GuideDialogBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatEditText) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is observed; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
