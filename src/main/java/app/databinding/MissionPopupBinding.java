/*
 * Binding for a popup layout with two buttons and an image; it only looks the views up and binds
 * no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

public final class MissionPopupBinding extends ThreeButtonBinding {

    /**
     * Slots 1 to 3 are found by id and handed to the superclass as the two popup buttons first,
     * then the plus image.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_mission_plus, 1);
        viewIndexMap.put(R.id.btn_pop_one, 2);
        viewIndexMap.put(R.id.btn_pop_two, 3);
    }

    public long dirtyFlags = -1;

    public MissionPopupBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap));
    }

    // The views are mapped once and handed over here, so the superclass gets them before anything else runs.
    private MissionPopupBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1]);
        final ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[0];
        constraintLayout6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it keeps hasPendingBindings true from construction until
                // the first executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags; the lock keeps that write consistent
        // with hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
