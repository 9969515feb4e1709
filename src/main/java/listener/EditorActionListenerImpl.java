package listener;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard action listener that a binding sets on its search field. */
public final class EditorActionListenerImpl implements TextView.OnEditorActionListener {
    private final DataBindingCallback callback;

    public EditorActionListenerImpl(DataBindingCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return callback.onEditorAction(view, actionId, event);
    }
}
