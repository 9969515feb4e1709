/*
 * Abstract binding that stores one mapped TextView and observes no fields, passing 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class MessageTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView messageText;

    public MessageTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.messageText = textView;
    }

}
