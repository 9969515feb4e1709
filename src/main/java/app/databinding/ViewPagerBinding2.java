/*
 * Binding for a layout holding a ViewPager2 and a fragment container. Its only binding work is to
 * turn off user swiping on the pager at each full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.R;

public final class ViewPagerBinding2 extends ViewPagerBinding {

    /**
     * The fragment container is found by id into slot 2 and read but not kept; the pager in slot 1
     * goes to the superclass.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.container, 2);
    }

    public long dirtyFlags = -1;

    public ViewPagerBinding2(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIndexMap));
    }

    // The views are mapped once and handed over here, so the superclass gets them before anything else runs.
    private ViewPagerBinding2(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[1]);
        final FragmentContainerView container = (FragmentContainerView) bindings[2];
        final ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[0];
        constraintLayout21.setTag(null);
        viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit tested in executeBindings, so invalidateAll is what disables
                // swiping again.
                dirtyFlags = 0x2L;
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
        // No fields are observed, so no data change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // setUserInputEnabled(false) stops touch swiping on the pager; pages can still be
                // changed from code, for example with setCurrentItem.
                this.viewPager.setUserInputEnabled(false);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
