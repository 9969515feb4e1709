package listener;

import android.view.KeyEvent;
import android.widget.TextView;

import callback.ClickHandler;

/**
 * A binding that also takes its search field's keyboard action: the action does what the
 * binding's search button (click source 1) does.
 */
public interface DataBindingCallback extends ClickHandler {

    /** The search button's click source. */
    int SEARCH_SOURCE = 1;

    default boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        onClick(SEARCH_SOURCE);
        return true;
    }
}
