/*
 * Dispatches clicks for a TnkAdListCpsBasic to one of its two static handlers, with the integer
 * given at construction choosing between them.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdListCpsBasic;

public final class CpsBasicClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click, so one instance always reaches the same
     * handler.
     */
    public final int selector;
    public final TnkAdListCpsBasic target;

    public CpsBasicClickListener(TnkAdListCpsBasic target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkAdListCpsBasic tnkAdListCpsBasic = this.target;
        // Zero selects a; any nonzero value, for example 1 or 7, selects b.
        switch (selector) {
            case 0: {
                TnkAdListCpsBasic.a(tnkAdListCpsBasic, view);
                return;
            }
            default: {
                TnkAdListCpsBasic.b(tnkAdListCpsBasic, view);
                return;
            }
        }
    }
}
