/*
 * Forwards clicks for an AdDetailNewsDialog to one of two static handlers, passing the dialog and
 * the clicked view.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;

public final class NewsDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final AdDetailNewsDialog target;

    public NewsDetailClickListener(AdDetailNewsDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        AdDetailNewsDialog adDetailNewsDialog = this.target;
        // Selector 0 calls the dialog's own static a; any other value calls a on its nested
        // TimeHandler class with the same arguments.
        switch (selector) {
            case 0: {
                AdDetailNewsDialog.a(adDetailNewsDialog, view);
                return;
            }
            default: {
                AdDetailNewsDialog.TimeHandler.a(adDetailNewsDialog, view);
                return;
            }
        }
    }
}
