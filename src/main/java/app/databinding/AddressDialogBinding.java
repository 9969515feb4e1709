/*
 * Abstract data-binding base for the dialog_address layout: it holds two spinners and an
 * AddressDialogViewModel variable. Its static inflate hands inflation to ViewDataBinding, which
 * returns the generated implementation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.dialog.AddressDialogViewModel;

public abstract class AddressDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatSpinner firstSpinner;

    public final AppCompatSpinner secondSpinner;

    public AddressDialogViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AddressDialogBinding(Object bindingComponent, View root, AppCompatSpinner firstSpinner,
            AppCompatSpinner secondSpinner) {
        // The 4 passed to the base class is the number of observable local fields it tracks for
        // this layout.
        super(bindingComponent, root, 4);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    public static AddressDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, and the trailing null means no binding
        // component is used.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_address, root, attachToRoot, null);
    }
}
