/*
 * Binding for a photo preview layout with a PhotoView and a close button. It has no data
 * expressions, so it holds no variables and observes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPreviewBinding extends PhotoViewBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // photo and btn_close are located by id into slots 1 and 2; slot 0 of the 3-slot array is
        // the tagged root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.photo, 1);
        VIEW_IDS.put(R.id.btn_close, 2);
    }

    public PhotoPreviewBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
    }

    private PhotoPreviewBinding(View root, Object[] os) {
        super(null, root, (AppCompatImageButton) os[2]
                , (PhotoView) os[1]
        );
        ((ConstraintLayout) os[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the flags so that hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 1 is set and then a rebind is requested.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
