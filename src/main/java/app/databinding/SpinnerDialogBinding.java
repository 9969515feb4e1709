/*
 * Abstract binding for a dialog layout with confirm and cancel buttons and one spinner. inflate
 * builds it from dialog_group_move through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

public abstract class SpinnerDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final Spinner filterSpinner;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerDialogBinding(Object obj, View view, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.appcompat.widget.AppCompatButton appCompatButton2, Spinner spinner) {
        // Reserves no observable slots. The constructor takes the confirm button first, then
        // cancel, then the spinner; callers must keep this order because both buttons share a
        // type.
        super(obj, view, 0);
        confirmButton = appCompatButton;
        cancelButton = appCompatButton2;
        filterSpinner = spinner;
    }

    public static SpinnerDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_group_move, root, attachToRoot, null);
    }
}
