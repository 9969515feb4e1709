/*
 * Concrete binding for a progress layout: a ConstraintLayout root holding a message TextView and a
 * progress view found by id. A pass only does work when bit 1 or 2 is pending, which invalidateAll
 * supplies by setting 2. onFieldChange accepts no slot, so no observable change sets a bit.
 */
package app.databinding;

import android.view.View;

public final class ProgressBinding extends MessageTextBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callenia.run2gather.R.id.progress, 2);
    }

    public ProgressBinding(View view) {
        // Maps 3 views: 0 is the root layout, 1 the message TextView given to the superclass and 2
        // the progress view.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ProgressBinding(View view, Object[] bindings) {
        // bindings[1] must reach the superclass first, because messageText is tagged afterwards.
        super(null, view, (android.widget.TextView) bindings[1]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        messageText.setTag((Object) null);
        view.setTag(com.callenia.run2gather.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        long messageDirty = dirty & 3;
        boolean alwaysVisible = true;
        boolean rootVisibility = false;
        boolean messageVisible;
        if (messageDirty != 0) {
            if (messageDirty != 0) {
                dirty |= 8;
            }
            if ((dirty & 3) != 0) {
                dirty |= 16;
            }
            messageVisible = true;
        } else {
            messageVisible = false;
        }
        if ((32 & dirty) != 0) {
            int messageRes = androidx.databinding.ViewDataBinding.safeUnbox((Integer) null);
            getRoot().getContext().getString(messageRes);
        }
        boolean fallbackVisible = (4 & dirty) != 0;
        long visibilityDirty = dirty & 3;
        if (visibilityDirty != 0) {
            // Both values come from the same dirty & 3 test, so messageVisible is true here and
            // the root becomes visible without consulting bit 4.
            rootVisibility = !messageVisible ? fallbackVisible : alwaysVisible;
        }
        if (visibilityDirty != 0) {
            app.binding.BindingAdapters.setVisible(rootLayout, rootVisibility);
            app.binding.BindingAdapters.setText(this.messageText, null);
            app.binding.BindingAdapters.setVisible(this.messageText, messageVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dirty 2 passes dirty & 3, which shows the root, passes null as the message text and
            // shows the message view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        switch (index) {
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
