/*
 * Sends a click on a TnkAdListCpsSearchEdt to one of two static handlers of that class, passing
 * the captured instance and the clicked view.
 */
package ad.listener;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;

public final class CpsSearchEdtClickListener implements View.OnClickListener {
    /**
     * Stays fixed after construction, so each listener instance always calls the same handler.
     */
    public final int selector;
    public final TnkAdListCpsSearchEdt target;

    public CpsSearchEdtClickListener(TnkAdListCpsSearchEdt target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        TnkAdListCpsSearchEdt tnkAdListCpsSearchEdt = this.target;
        // The handlers split on zero: 0 reaches a and every other selector reaches b.
        switch (selector) {
            case 0: {
                TnkAdListCpsSearchEdt.a(tnkAdListCpsSearchEdt, view);
                return;
            }
            default: {
                TnkAdListCpsSearchEdt.b(tnkAdListCpsSearchEdt, view);
                return;
            }
        }
    }
}
