/*
 * Abstract data binding for a form with two buttons and one editable text field. It keeps final
 * references to those views and registers no observable local fields, passing zero to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatEditText inputField;

    public EditFormBinding(Object bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatEditText inputField) {
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
    }
}
