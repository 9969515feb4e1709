/*
 * Provides one dialog button listener whose behaviour is chosen by type: 0 and 1 dismiss the
 * dialog, 2 ignores the click, 3 passes the dialog and button to AdListViewImpl, and any other
 * type passes them to TnkAdHideUtil.
 */
package app.participation;

import android.content.DialogInterface;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.TnkAdHideUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so one instance always behaves the same way for every button.
     */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                // no action for this dialog
                return;
            case 3:
                AdListViewImpl.a(dialog, which);
                return;
            default:
                TnkAdHideUtil.a(dialog, which);
                return;
        }
    }

    public DialogClickListener(int type) {
        this.type = type;
    }
}
