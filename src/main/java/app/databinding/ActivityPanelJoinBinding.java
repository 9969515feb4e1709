/*
 * Abstract binding for the panel-join activity layout. It exposes the toolbar, holds a panel-join
 * view model field for subclasses to bind, and inflates the layout with no parent and no
 * attachment.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityPanelJoinBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public com.callenia.run2gather.ui.panel.PanelJoinViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityPanelJoinBinding(Object obj, View view, com.google.android.material.appbar.MaterialToolbar appbar) {
        // The 1 reserves one observable slot in the base class for LiveData that this layout's
        // expressions watch.
        super(obj, view, 1);
        toolbar = appbar;
    }

    public static ActivityPanelJoinBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_panel_join, null, false, null);
    }
}
