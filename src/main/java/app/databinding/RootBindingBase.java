package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layouts that bind nothing but their root.
 */
public abstract class RootBindingBase extends ViewDataBinding {

    public RootBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
