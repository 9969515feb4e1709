/*
 * Binds the shop screen, which holds a tab bar and a pager but takes no data. The constructor maps
 * three view slots, clears the root's binding tag and schedules a pass; executeBindings only
 * clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class ShopBinding extends SimpleBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots 1 and 2 hold the tab bar and pager found by id; slot 0 is the root
        // ConstraintLayout.
        viewIdToIndex.put(R.id.tab_shop, 1);
        viewIdToIndex.put(R.id.pager_shop, 2);
    }

    public long dirtyFlags = -1L;

    public ShopBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdToIndex));
    }

    private ShopBinding(View root, Object[] bindings) {
        super(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 0x4L;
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
