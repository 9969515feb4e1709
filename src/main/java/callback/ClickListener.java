package callback;

import android.view.View;

/**
 * The click listener that a binding sets on its views: a click is passed to the binding with the
 * listener's source id, so one binding can tell its clickable views apart.
 */
public class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int sourceId;

    /**
     * @param kind the listener kind; bindings only create click listeners (kind 0)
     */
    public ClickListener(ClickHandler handler, int sourceId, int kind) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(sourceId);
    }
}
