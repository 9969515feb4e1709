package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The point activity: a toolbar over the fragment container. The toolbar's title is the point
 * model's messages (the titles the point pages set); bit 0x1 is that LiveData, 0x2 a full rebind.
 */
public final class ActivityPointBinding extends PointToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public long dirtyFlags = -1L;

    public ActivityPointBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ActivityPointBinding(View root, Object[] bindings) {
        super(null, root, (MaterialToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        MutableLiveData<String> messages = viewModel != null ? viewModel.messages : null;
        updateLiveDataRegistration(0, messages);
        // A null view model or value gives no title.
        toolbar.setTitle(messages != null ? messages.getValue() : null);
    }
}
