/*
 * Handles a click on a keyword entry of a TnkCpsSearchWithFilterDialog by calling a static method
 * on the nested KeywordHolder with the dialog, the holder bound to that entry, and the clicked
 * view. Each entry needs its own listener instance, because the holder is fixed at construction.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

public final class SearchFilterKeywordClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkCpsSearchWithFilterDialog target;
    public final TnkCpsSearchWithFilterDialog.KeywordHolder holder;

    public SearchFilterKeywordClickListener(TnkCpsSearchWithFilterDialog target, TnkCpsSearchWithFilterDialog.KeywordHolder holder, int selector) {
        this.selector = selector;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkCpsSearchWithFilterDialog.KeywordHolder keywordHolder = this.holder;
        TnkCpsSearchWithFilterDialog tnkCpsSearchWithFilterDialog = this.target;
        // Selector 0 reaches a; every other value reaches b, both with the same three arguments.
        switch (selector) {
            case 0: {
                TnkCpsSearchWithFilterDialog.KeywordHolder.a(tnkCpsSearchWithFilterDialog, keywordHolder, view);
                return;
            }
            default: {
                TnkCpsSearchWithFilterDialog.KeywordHolder.b(tnkCpsSearchWithFilterDialog, keywordHolder, view);
                return;
            }
        }
    }
}
