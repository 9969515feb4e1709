package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding holding one text view, which subclasses supply at construction.
 */
public abstract class MessageTextBinding extends androidx.databinding.i_2 {

    public final TextView messageText;

    public MessageTextBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.messageText = textView;
    }

}
