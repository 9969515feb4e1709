/*
 * Passes clicks on a TnkBasicHeaderNoTitle to one of its two static handlers, together with the
 * header instance and the clicked view. The selector, set at construction and never changed,
 * decides which handler runs.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;

public final class HeaderClickListener implements View.OnClickListener {
    public final int selector;
    public final TnkBasicHeaderNoTitle target;

    public HeaderClickListener(TnkBasicHeaderNoTitle target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkBasicHeaderNoTitle tnkBasicHeaderNoTitle = this.target;
        // Zero chooses a and every other selector chooses b, so 1 and 5 behave the same.
        switch (selector) {
            case 0: {
                TnkBasicHeaderNoTitle.a(tnkBasicHeaderNoTitle, view);
                return;
            }
            default: {
                TnkBasicHeaderNoTitle.b(tnkBasicHeaderNoTitle, view);
                return;
            }
        }
    }
}
