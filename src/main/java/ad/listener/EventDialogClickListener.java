/*
 * Routes clicks inside an AdListEventDialog to one of three static handlers on it, passing the
 * dialog and the clicked view. The selector given at construction is fixed, so each button gets
 * its own listener instance.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.AdListEventDialog;

public final class EventDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final AdListEventDialog target;

    public EventDialogClickListener(AdListEventDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        AdListEventDialog adListEventDialog = this.target;
        // 0 selects a, 1 selects b, and any other value, for example 2 or -1, selects c.
        switch (selector) {
            case 0: {
                AdListEventDialog.a(adListEventDialog, view);
                return;
            }
            case 1: {
                AdListEventDialog.b(adListEventDialog, view);
                return;
            }
            default: {
                AdListEventDialog.c(adListEventDialog, view);
                return;
            }
        }
    }
}
