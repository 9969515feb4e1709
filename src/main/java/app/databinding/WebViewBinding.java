/*
 * Binds a layout whose only id view is a WebView and hands the root and the web view to the
 * BaseViewBinding constructor. There are no binding expressions: invalidateAll sets the single
 * dirty bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.callenia.run2gather.R;

public final class WebViewBinding extends BaseViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_web, 1);
    }
    public long dirtyFlags = -1L;
    public WebViewBinding(View root) {
        // Two slots: the root layout at 0 and the test_web view at 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private WebViewBinding(View root,
            Object[] bindings) {
        super(root, ((android.webkit.WebView) bindings[1]), null);
        // The root layout at slot 0 only has its tag cleared; it is not stored in a field.
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
