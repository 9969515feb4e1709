package app.actions;

import app.dialog.Alignment;
import app.dialog.SelectionCallback;

/**
 * The answer of a dialog whose kind decides what follows. Kind 0: the ad activity's notice that
 * the advertising id can't be used (app/permission3/AdvertisingIdCoroutine) only informs, so any
 * button just closes it.
 */
public final class DialogAction implements SelectionCallback {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSelect(Alignment alignment) {
        // Kind 0 has nothing to do after the dialog closes.
    }
}
