/*
 * Binds the farm harvest dialog layout: maps its views to slots, tags the root with this binding,
 * and attaches the base class's click listener to the action button on a pass after invalidateAll.
 * No fields are observed and no variables taken.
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
 * The farm harvest dialog: a picture and the confirm button, which gets onClickListener on a full rebind.
 */
public final class DialogFarmHarvestBinding extends ActionButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and btn_confirm and image_view take slots 1 and 2 of the three.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public long dirtyFlags = -1L;

    public DialogFarmHarvestBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DialogFarmHarvestBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag executeBindings checks, and setting it replaces the initial
            // -1 from the field.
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
        // Only invalidateAll sets bit 0x1 in this class, so a listener assigned after a pass
        // reaches the button only at the next invalidateAll.
        if ((dirty & 0x1L) != 0) {
            actionButton.setOnClickListener(onClickListener);
        }
    }
}
