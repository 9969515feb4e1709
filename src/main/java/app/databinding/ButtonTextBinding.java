/*
 * Declares an abstract data binding base that holds a button and a text view from an inflated
 * layout, and creates instances through its static inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final AppCompatButton actionButton;
    public final AppCompatTextView labelText;
    public ButtonTextBinding(Object bindingComponent, View root, AppCompatButton actionButton,
                           AppCompatTextView labelText) {
        // Passes 0 as the local observable count, so this binding tracks no LiveData or observable
        // fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    /**
     * Inflates the dialog_inspection layout into root, attaching only when attachToRoot is true,
     * with no binding component.
     */
    public static ButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_inspection, root, attachToRoot, null);
    }
}
