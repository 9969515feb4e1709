/*
 * Handles key events on a view for either a TnkCpsSearchDialog or a TnkCpsSearchWithFilterDialog,
 * holding the dialog as a plain Dialog and casting back on each key. The handler's boolean becomes
 * the result that tells the view whether the key was consumed.
 */
package ad.listener;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

public final class DialogKeyListener implements View.OnKeyListener {
    public final int selector;
    public final Dialog target;

    public DialogKeyListener(Dialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onKey(android.view.View view, int i, KeyEvent keyEvent) {
        int selector = this.selector;
        Dialog dialog = this.target;
        // Selector 0 requires a TnkCpsSearchDialog target and every other value a
        // TnkCpsSearchWithFilterDialog; a mismatch throws ClassCastException.
        switch (selector) {
            case 0: {
                return TnkCpsSearchDialog.a((TnkCpsSearchDialog) dialog, view, i, keyEvent);
            }
            default: {
                return TnkCpsSearchWithFilterDialog.a((TnkCpsSearchWithFilterDialog) dialog, view, i, keyEvent);
            }
        }
    }
}
