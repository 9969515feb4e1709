/*
 * Binds a badge row: executeBindings shows the badge image and the badge name from the item held
 * by the ImageTextBinding base. invalidateAll sets a dirty mask, and executeBindings clears it
 * under the object lock before updating the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.badge.BadgeBindingAdapters;
import app.binding.BindingAdapters;
import app.data.model.Badge;

import com.callenia.run2gather.R;

public final class IconTextRowBinding extends ImageTextBinding {

    /**
     * Bit 0x2 is the full rebind that invalidateAll sets; executeBindings acts when 0x1 or 0x2 is
     * set.
     */
    public long dirtyFlags = -1;

    public IconTextRowBinding(View root) {
        // Three view slots and no id map: slot 0 is the row layout, 1 the image and 2 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private IconTextRowBinding(View root, Object[] views) {
        super(null, root, (AppCompatImageView) views[1],
                (AppCompatTextView) views[2]);
        this.imageView.setTag(null);
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Badge model = this.item;
        String titleName = null;
        if ((dirty & 0x3L) != 0) {
            // A null item leaves the title null, and the image adapter still receives the null
            // item.
            if (model != null) {
                titleName = model.name;
            }
        }
        if ((dirty & 0x3L) != 0) {
            BadgeBindingAdapters.bindBadgeImage(this.imageView, model);
            BindingAdapters.bindText(this.titleView, titleName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
