/*
 * Handles a dialog choice for an AdVideoFragment, with kind picking the behaviour. Kinds 0 and 1
 * ignore which choice was made and schedule the fragment's finish 300 ms later through
 * MainThreadTimerTask; kind 1 first clears the network-error flag. Any other kind acts only on the
 * Alignment with ordinal 1: it clears the ad-showing state, sends result 4 with "user cancel" and
 * finishes at once.
 */
package app.ads2;

import app.dialog.Alignment;
import app.dialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import app.base.Timers;

public final class NavigationListener implements SelectionCallback {
    public final int kind;
    public final AdVideoFragment this$0;

    public NavigationListener(AdVideoFragment adVideoFragment, int kind) {
        this.kind = kind;
        this.this$0 = adVideoFragment;
    }

    @Override
    public final void onSelect(Alignment alignment) {
        int kind = this.kind;
        AdVideoFragment adVideoFragment = this.this$0;
        switch (kind) {
            case 0:
                // A null alignment throws here, even though kinds 0 and 1 never read it.
                Intrinsics.checkNotNullParameter(alignment, "nav");
                Timers.scheduleOnce(new MainThreadTimerTask(adVideoFragment, 0), 300L);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(alignment, "nav");
                // Cleared before the delay starts, so the flag is already false during the 300 ms
                // wait.
                adVideoFragment.setNetErrorShown(false);
                Timers.scheduleOnce(new MainThreadTimerTask(adVideoFragment, 1), 300L);
                return;
            default:
                Intrinsics.checkNotNullParameter(alignment, "nav");
                // The comparison uses ordinal 1 directly, so reordering Alignment changes which
                // choice cancels. Every other choice leaves the fragment as it is.
                if (alignment.ordinal() == 1) {
                    adVideoFragment.getMainViewModel().isAdShowing.setValue(Boolean.FALSE);
                    adVideoFragment.getMainViewModel().setAdShowing(false);
                    adVideoFragment.sendAdResult(4, "user cancel");
                    adVideoFragment.finish(false);
                }
                return;
        }
    }
}
