/*
 * Maps nineteen slots from the layout: slot 0 is the root, slots 1 to 17 go in slot order to the
 * superclass constructor as ten ConstraintLayouts, three FarmDigitTextViews, two
 * AppCompatTextViews and two plain Views, and slot 18 is the RecyclerView kept in this class.
 * After tagging the root with this binding, the constructor calls invalidateAll, which sets one
 * dirty bit and requests a rebind; executeBindings clears that bit and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.widget.FarmDigitTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The farm friend sheet: the farm's areas, counters and labels, with no bound expressions, so a rebind
 * only clears the flags, and the list of the member's farm friends.
 */
public final class FarmFriendBinding extends FarmBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index the constructor casts by position, so adding an id means
        // shifting later indices and raising the count of 19 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.layout_body, 2);
        sViewsWithIds.put(R.id.layout_footer, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.layout_left, 5);
        sViewsWithIds.put(R.id.layout_right, 6);
        sViewsWithIds.put(R.id.layout_side_a, 7);
        sViewsWithIds.put(R.id.layout_side_b, 8);
        sViewsWithIds.put(R.id.layout_side_c, 9);
        sViewsWithIds.put(R.id.layout_side_d, 10);
        sViewsWithIds.put(R.id.digits_primary, 11);
        sViewsWithIds.put(R.id.digits_secondary, 12);
        sViewsWithIds.put(R.id.label_primary, 13);
        sViewsWithIds.put(R.id.label_secondary, 14);
        sViewsWithIds.put(R.id.digits_tertiary, 15);
        sViewsWithIds.put(R.id.divider_top, 16);
        sViewsWithIds.put(R.id.divider_bottom, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    /**
     * -1 keeps every bit pending until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    /** The member's farm friends, one item_farm_friend row each. */
    public final RecyclerView recyclerView;

    public FarmFriendBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private FarmFriendBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (FarmDigitTextView) bindings[11], (FarmDigitTextView) bindings[12], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14], (FarmDigitTextView) bindings[15], (View) bindings[16], (View) bindings[17]);
        // Read after super returns; the RecyclerView is the one view this class stores itself.
        recyclerView = (RecyclerView) bindings[18];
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
        // Returns false for every id, so no variable can be set through this binding.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
