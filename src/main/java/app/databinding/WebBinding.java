/*
 * Wraps a layout whose single mapped view is a web view, and binds no data. The constructor maps
 * one slot and passes it to the parent as the web view. It then clears that view's tag and
 * registers the binding on the root. invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one pending bit, while onFieldChange and setVariable reject every change.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.callenia.run2gather.R;

public final class WebBinding extends WebViewBinding2 {
    public long mDirtyFlags = -1L;

    public WebBinding(View root) {
        // Slot 0 is cast to WebView, so the mapped view must be a WebView or construction throws
        // ClassCastException.
        super(null, root, (WebView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit suffices because nothing is observed; it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
