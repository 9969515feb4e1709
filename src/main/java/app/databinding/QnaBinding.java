/*
 * Binds the qna layout, which has no binding expressions. mapBindings fills four slots, slot 2
 * (btn_qna) becomes the superclass's button, and a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class QnaBinding extends SingleButtonBinding {
    /**
     * Places the title, btn_qna and guide views in slots 1 to 3; slot 0 holds the tagged
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(R.id.btn_qna, 2);
        sViewIdMap.put(R.id.tv_guide, 3);
    }

    public QnaBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewIdMap));
    }

    private QnaBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[2]);
        // -1 lasts only until invalidateAll, a few lines down, replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object boundVar, int boundId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
