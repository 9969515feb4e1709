/*
 * Binds a loading row: a root ConstraintLayout holding a ProgressBar, with no binding expressions,
 * so each pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class LoadingItemBinding extends BaseViewBinding {

    /**
     * Gives the progress bar, which has no binding expression, slot 1 so that mapBindings still
     * finds it.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public LoadingItemBinding(View view) {
        // Two slots: the root at 0 and the progress bar at 1.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private LoadingItemBinding(View view, Object[] os) {
        super(view, (ProgressBar) os[1], null);
        // Every bit is set at first; invalidateAll below replaces them with 1, the only bit this
        // class sets.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flag ends the pending state.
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
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_item_loading, 1);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
