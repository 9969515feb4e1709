/*
 * Holds the views of the shared dialog_common layout, plus two fields, the Dialog2 item and the
 * DialogViewModel, which screens assign after inflate. The constructor stores its six views by
 * position.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.api.Dialog2;
import com.callenia.run2gather.ui.dialog.DialogViewModel;

public abstract class DialogBinding2
        extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    
    public final AppCompatButton confirmButton;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView messageText;
    
    public final AppCompatButton cancelButton;
    
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView extraText;
    
    public Dialog2 item;
    
    public DialogViewModel viewModel;
    
    /**
     * Parameter names do not follow the fields: the AppCompatTextView named appCompatButton
     * becomes titleText and the button named extraText becomes cancelButton, so only the order
     * counts.
     */
    public DialogBinding2(Object object, View view, AppCompatButton materialButton, AppCompatTextView appCompatButton, AppCompatTextView subtitleText, AppCompatButton extraText, AppCompatTextView materialButton2, AppCompatTextView extraTextView)
    {
        // With 0 observable local fields, assigning item or viewModel does not by itself schedule
        // a rebind.
        super(object, view, 0);
        this.confirmButton = materialButton;
        this.titleText = appCompatButton;
        this.messageText = subtitleText;
        this.cancelButton = extraText;
        this.subtitleText = materialButton2;
        this.extraText = extraTextView;
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }

    public static DialogBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_common, root, attachToRoot, null);
    }
}
