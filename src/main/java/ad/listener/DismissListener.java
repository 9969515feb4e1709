/*
 * Reacts to a dialog being dismissed on behalf of one of two unrelated targets kept as Object: an
 * AdListDetailViewDialog, or an AdListVo handed to AdEventHandler. The cast happens only when the
 * dismissal arrives.
 */
package ad.listener;

import android.content.DialogInterface;

import com.tnkfactory.ad.basic.AdListDetailViewDialog;
import com.tnkfactory.ad.off.AdEventHandler;
import com.tnkfactory.ad.off.data.AdListVo;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int selector;
    public final Object target;

    public DismissListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int selector = this.selector;
        Object obj = this.target;
        // Selector 0 needs an AdListDetailViewDialog; any other value needs an AdListVo, otherwise
        // the cast fails with ClassCastException.
        switch (selector) {
            case 0: {
                AdListDetailViewDialog.a((AdListDetailViewDialog) obj, dialogInterface);
                return;
            }
            default: {
                AdEventHandler.a((AdListVo) obj, dialogInterface);
                return;
            }
        }
    }
}
