/*
 * Base binding for an edit-text layout that has an info line and an error line; it carries no
 * variables and is inflated from view_error_edit_text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class InputBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputBinding(Object _bindingComponent, View _root
        , AppCompatTextView textError
        , AppCompatTextView textInfo
        , AppCompatEditText textInput
    ) {
        // The zero reserves no observable slots, so nothing here is rebound when data changes.
        super(_bindingComponent, _root, 0);
        this.textError = textError;
        this.textInfo = textInfo;
        this.textInput = textInput;
    }

    public final AppCompatTextView textError;
    public final AppCompatTextView textInfo;
    public final AppCompatEditText textInput;

    public static InputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component lets the library's default mapper choose the concrete binding
        // class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.view_error_edit_text, root, attachToRoot, null);
    }
}
