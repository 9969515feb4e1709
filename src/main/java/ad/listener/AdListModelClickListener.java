/*
 * Forwards a click to one of two static handlers on ITnkHeaderImpl, passing the TnkAdListModel
 * captured at construction along with the clicked view. The selector field decides which handler
 * runs.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.basic.ITnkHeaderImpl;

public final class AdListModelClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkAdListModel target;

    public AdListModelClickListener(TnkAdListModel target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkAdListModel tnkAdListModel = this.target;
        // Only selector 0 calls a; any other value, not just 1, calls b.
        switch (selector) {
            case 0: {
                ITnkHeaderImpl.a(tnkAdListModel, view);
                return;
            }
            default: {
                ITnkHeaderImpl.b(tnkAdListModel, view);
                return;
            }
        }
    }
}
