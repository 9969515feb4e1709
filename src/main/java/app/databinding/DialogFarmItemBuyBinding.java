/*
 * Binds the farm item purchase dialog layout: five mapped views become base class fields, the root
 * is tagged with this binding, and a pass after invalidateAll gives both buttons the base class's
 * click listener. No fields are observed and no variables taken, so invalidateAll is the only
 * trigger for a rebind.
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
 * The farm item purchase dialog: confirm and cancel, an icon, a title and a subtitle; both buttons get
 * clickListener on a full rebind.
 */
public final class DialogFarmItemBuyBinding extends DialogButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // With the root at slot 0, six slots hold the five ids, and the constructor passes slots 1
        // to 5 to the base in this order. A new view therefore needs both an entry here and a
        // larger slot count.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }

    public long dirtyFlags = -1L;

    public DialogFarmItemBuyBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private DialogFarmItemBuyBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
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
        // One listener serves both buttons, and View.OnClickListener receives the clicked view,
        // which is how the two can be told apart.
        if ((dirty & 0x1L) != 0) {
            primaryButton.setOnClickListener(clickListener);
            secondaryButton.setOnClickListener(clickListener);
        }
    }
}
