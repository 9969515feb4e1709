/*
 * Binds a loading row that holds one ProgressBar. It observes nothing and binds no values, so
 * executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class ProgressItemBinding extends BaseViewBinding {

    /**
     * Slot 1 of the 2-slot bindings array, the ProgressBar, is found by layout id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progress_item_loading, 1);
    }
    // ViewDataBinding members
    public long mDirtyFlags = -1L;

    public ProgressItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_IDS));
    }

    private ProgressItemBinding(View root, Object[] bindings) {
        // The ProgressBar is passed to the base class together with a null third argument.
        super(root, (ProgressBar) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
