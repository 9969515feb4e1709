package app.permission3;

import java.util.TimerTask;

/**
 * Runs on a Timer thread. Kind 0 ends BaseAdActivity's ad session on the UI thread after the
 * player's network error dialog was answered (NavigationListener kind 1).
 */
public final class AdCloseTask extends TimerTask {
    public final BaseAdActivity activity;
    public final int kind;

    public AdCloseTask(BaseAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.runOnUiThread(() -> activity.finishAds("Dcamp network error"));
        }
    }
}
