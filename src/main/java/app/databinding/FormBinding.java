/*
 * Abstract binding base for a form with cancel and confirm buttons, two ErrorEditText inputs and
 * two spinners, each stored once from the subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These final fields hold exactly the views the subclass passes in; nothing here checks them
     * for null.
     */
    public final androidx.appcompat.widget.AppCompatButton buttonCancel;
    public final androidx.appcompat.widget.AppCompatButton buttonConfirm;
    public final com.callenia.run2gather.ui.widget.ErrorEditText inputFirst;
    public final com.callenia.run2gather.ui.widget.ErrorEditText inputSecond;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFirst;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerSecond;

    public FormBinding(Object _bindingComponent, View root
        , androidx.appcompat.widget.AppCompatButton buttonCancel
        , androidx.appcompat.widget.AppCompatButton buttonConfirm
        , com.callenia.run2gather.ui.widget.ErrorEditText inputFirst
        , com.callenia.run2gather.ui.widget.ErrorEditText inputSecond
        , androidx.appcompat.widget.AppCompatSpinner spinnerFirst
        , androidx.appcompat.widget.AppCompatSpinner spinnerSecond
        ) {
        // Eight local field slots are reserved for a subclass to register LiveData or observables;
        // this base class registers none.
        super(_bindingComponent, root, 8);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
    }

}
