/*
 * Handles a click on a keyword entry of a TnkCpsSearchDialog by calling a static method on the
 * nested KeywordHolder with the dialog, the holder and the clicked view. Carrying the holder lets
 * a dialog-wide method act on the specific entry whose listener fired.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

public final class CpsKeywordClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkCpsSearchDialog target;
    public final TnkCpsSearchDialog.KeywordHolder holder;

    public CpsKeywordClickListener(TnkCpsSearchDialog target, TnkCpsSearchDialog.KeywordHolder holder, int selector) {
        this.selector = selector;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkCpsSearchDialog.KeywordHolder keywordHolder = this.holder;
        TnkCpsSearchDialog tnkCpsSearchDialog = this.target;
        // Selector 0 calls a; any other value calls b, both with the same three arguments.
        switch (selector) {
            case 0: {
                TnkCpsSearchDialog.KeywordHolder.a(tnkCpsSearchDialog, keywordHolder, view);
                return;
            }
            default: {
                TnkCpsSearchDialog.KeywordHolder.b(tnkCpsSearchDialog, keywordHolder, view);
                return;
            }
        }
    }
}
