/*
 * Abstract binding base that stores the one button its subclass passes in.
 */
package app.databinding;

import android.view.View;

public abstract class SingleButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.AppCompatButton singleButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleButtonBinding(Object _bindingComponent, View root
        , androidx.appcompat.widget.AppCompatButton singleButton
        ) {
        // Zero local fields means this base class observes no LiveData or observable values.
        super(_bindingComponent, root, 0);
        this.singleButton = singleButton;
    }

}
