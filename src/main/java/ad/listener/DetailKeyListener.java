/*
 * Handles key presses on a dialog owned by either an AdDetailNewsDialog or an AdDetailWebView,
 * storing the owner as a DialogFragment and casting it back when a key arrives. The handler's
 * boolean goes back to the framework to report whether the key was consumed.
 */
package ad.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.AdDetailWebView;

public final class DetailKeyListener implements DialogInterface.OnKeyListener {
    public final int selector;
    public final DialogFragment target;

    public DetailKeyListener(DialogFragment clientView, int i) {
        this.selector = i;
        this.target = clientView;
    }

    @Override
    public final boolean onKey(DialogInterface view, int i, KeyEvent keyEvent) {
        int selector = this.selector;
        DialogFragment clientView = this.target;
        // The selector must match the target's real class: 0 expects an AdDetailNewsDialog and any
        // other value an AdDetailWebView, otherwise the cast throws ClassCastException.
        switch (selector) {
            case 0: {
                return AdDetailNewsDialog.a((AdDetailNewsDialog) clientView, view, i, keyEvent);
            }
            default: {
                return AdDetailWebView.a((AdDetailWebView) clientView, view, i, keyEvent);
            }
        }
    }
}
