package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds only views, with no view model field.
 */
public abstract class InputBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored in parameter order, so the subclass must match it.
     */
    public InputBinding(Object _bindingComponent, View _root
        , AppCompatTextView titleView
        , AppCompatTextView messageView
        , AppCompatEditText inputField
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.inputField = inputField;
    }

    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final AppCompatEditText inputField;
}
