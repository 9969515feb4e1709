/*
 * Declares a binding that holds two buttons and an image view. It has no variables, no observed
 * field slots and no inflate method, so a subclass supplies the view lookup and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ThreeButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageView imageView;

    static {
        NONE = 0;
    }

    public ThreeButtonBinding(final Object bindingComponent, final View root,
                               final AppCompatButton firstButton,
                               final AppCompatButton secondButton,
                               final AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
    }

}
