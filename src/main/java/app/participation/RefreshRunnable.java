/*
 * Asks an offerwall fragment to request its offers again when run, for example after being posted
 * to a handler. Every type branch does the same thing, and a null PendingRefresh makes the run do
 * nothing.
 */
package app.participation;

import nstation.offerwall.OfferwallFragment;
import nstation.offerwall.PendingRefresh;

public final class RefreshRunnable implements Runnable {
    /**
     * The value is stored and switched on, but the outcome is identical for 0, 1, and any other
     * type.
     */
    public final int type;

    public final PendingRefresh pendingRefresh;

    @Override
    public final void run() {
        int type = this.type;
        PendingRefresh pendingRefresh = this.pendingRefresh;
        switch (type) {
            case 0:
                if (pendingRefresh != null) {
                    // The fragment is read at run time, so the refresh goes to whichever fragment
                    // the PendingRefresh holds when the runnable executes.
                    OfferwallFragment fragment = pendingRefresh.fragment;
                    fragment.requestOffers();
                }
                return;
            case 1:
                if (pendingRefresh != null) {
                    OfferwallFragment fragment = pendingRefresh.fragment;
                    fragment.requestOffers();
                }
                return;
            default:
                if (pendingRefresh != null) {
                    OfferwallFragment fragment = pendingRefresh.fragment;
                    fragment.requestOffers();
                }
                return;
        }
    }

    public RefreshRunnable(PendingRefresh pendingRefresh, int type) {
        this.type = type;
        this.pendingRefresh = pendingRefresh;
    }
}
