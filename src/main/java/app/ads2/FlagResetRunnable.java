/*
 * Finishes the AdVideoFragment with finish(false) when run; both kind values do the same.
 * MainThreadTimerTask posts it to the main looper, so finish runs on the UI thread.
 */
package app.ads2;

public final class FlagResetRunnable implements Runnable {
    public final int kind;
    public final AdVideoFragment this$0;

    @Override
    public final void run() {
        int kind = this.kind;
        AdVideoFragment adVideoFragment = this.this$0;
        switch (kind) {
            case 0:
                {
                    adVideoFragment.finish(false);
                    return;
                }
            default:
                {
                    adVideoFragment.finish(false);
                    return;
                }
        }
    }

    public FlagResetRunnable(AdVideoFragment adVideoFragment, int kind) {
        this.kind = kind;
        this.this$0 = adVideoFragment;
    }
}
