package app.actions;

import app.dialog.Alignment;
import app.dialog.SelectionCallback;

/**
 * A dialog button callback that captures nothing; role picks what it does. Role 0 (the advertising
 * id error of the ad activity): the dialog only closes.
 */
public final class DialogAction implements SelectionCallback {
    public final int role;

    public DialogAction(int role) {
        this.role = role;
    }

    @Override
    public void onSelect(Alignment alignment) {
        switch (role) {
            default:
                return;
        }
    }
}
