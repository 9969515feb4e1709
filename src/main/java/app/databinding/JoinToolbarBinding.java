package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.join.JoinViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for toolbar layouts. viewModel is read by subclasses when binding, as MainToolbarBinding
 * does.
 */
public abstract class JoinToolbarBinding extends ViewDataBinding {

    public JoinViewModel viewModel;
    public final MaterialToolbar toolbar;

    public JoinToolbarBinding(Object obj, View view, MaterialToolbar materialToolbar) {
        super(obj, view, 1);
        this.toolbar = materialToolbar;
    }
}
