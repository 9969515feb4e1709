/*
 * Minimal abstract binding that keeps one content view; its constructor takes the binding
 * component last, unlike the base-class call it makes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public final View contentView;

    public BaseViewBinding(View root, View contentView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }

}
