/*
 * Binds the farm item use dialog layout: nine mapped views fill base class fields, the root is
 * tagged with this binding, and a pass after invalidateAll gives all four buttons the base class's
 * click listener. No fields are observed and no variables taken, so only invalidateAll sets the
 * one flag executeBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The farm item use dialog: confirm, cancel and the count's minus and plus buttons, an icon, three
 * texts and the item count; the four buttons get clickListener on a full rebind.
 */
public final class DialogFarmItemUseBinding extends ActionButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_minus, 3);
        sViewsWithIds.put(R.id.btn_plus, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
        // There are ten slots: the root at 0 and these nine ids at 1 to 9, with slots 1 to 8 going
        // to the base constructor in this order.
        sViewsWithIds.put(R.id.tv_item_count, 9);
    }

    public long dirtyFlags = -1L;

    public DialogFarmItemUseBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private DialogFarmItemUseBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        // tv_item_count is not a base constructor argument, so it is assigned here, after super
        // returns and before the first invalidateAll.
        tvItemCount = (AppCompatTextView) bindings[9];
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x1L) != 0) {
            // Bit 0x1 is only set by invalidateAll in this class, so a clickListener assigned
            // later reaches the buttons only on the next invalidateAll. The one listener gets the
            // clicked view, which tells the four buttons apart.
            firstButton.setOnClickListener(clickListener);
            secondButton.setOnClickListener(clickListener);
            thirdButton.setOnClickListener(clickListener);
            fourthButton.setOnClickListener(clickListener);
        }
    }
}
