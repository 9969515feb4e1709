/*
 * Base binding that exposes a layout's previous and next image buttons; it declares no variables
 * and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

public abstract class ImageButtonsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageButtonsBinding(Object _bindingComponent, View _root
        , AppCompatImageButton prevButton
        , AppCompatImageButton nextButton
    ) {
        // Zero observable slots, as nothing here is bound to data.
        super(_bindingComponent, _root, 0);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton nextButton;

}
