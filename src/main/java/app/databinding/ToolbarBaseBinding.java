/*
 * Declares a binding that exposes a toolbar and inflates it from activity_invite.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // views
    public final MaterialToolbar toolbar;

    static {
        NONE = 0;
    }

    public ToolbarBaseBinding(final Object bindingComponent, final View root,
                                 final MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add the root view
     * itself, and no parent layout parameters are applied.
     */
    public static ToolbarBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_invite, null, false, null);
    }
}
