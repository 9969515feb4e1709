/*
 * Holds the join activity layout's toolbar and a JoinViewModel variable, and inflates that layout
 * with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.join.JoinViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class JoinToolbarBinding extends ViewDataBinding {

    public JoinViewModel viewModel;
    public final MaterialToolbar toolbar;

    public JoinToolbarBinding(Object obj, View view, MaterialToolbar materialToolbar) {
        // One observable-field slot, which the subclass uses to watch a LiveData.
        super(obj, view, 1);
        this.toolbar = materialToolbar;
    }

    public static JoinToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_join, null, false, null);
    }
}
