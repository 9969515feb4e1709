/*
 * Binds a guide layout with a root ConstraintLayout, a guide text view and a background
 * RelativeLayout. None of them is bound to data, so each pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class PlayerGuideBinding extends ContentLayoutBinding {

    /**
     * Gives tv_guide slot 1 and bg_player slot 2, since neither carries a binding expression.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public PlayerGuideBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private PlayerGuideBinding(View view, Object[] os) {
        // Slots are passed in the superclass's parameter order, not in index order: 2, then 0,
        // then 1.
        super(null, view, (RelativeLayout) os[2], (ConstraintLayout) os[0], (AppCompatTextView) os[1]);
        // invalidateAll below replaces this with 1, the only bit that is set.
        dirtyFlags = -1L;
        contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to apply; clearing the flag ends the pending state.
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
        viewIdMap.put(R.id.tv_guide, 1);
        viewIdMap.put(R.id.bg_player, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
