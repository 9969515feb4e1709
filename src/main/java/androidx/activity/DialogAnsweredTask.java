package androidx.activity;

import app.event.RouletteFragment;
import app.permission3.BaseAdActivity;

/**
 * A Runnable posted to the main looper by DispatchTask; role picks what it runs on owner. Role 13:
 * the ad dialog was answered, so the ad activity closes its advertising session. Role 14: the
 * roulette's dialog was answered, so the roulette asks for its ad video.
 */
public final class DialogAnsweredTask implements Runnable {
    public final Object owner;
    public final int role;

    public DialogAnsweredTask(Object owner, int role) {
        this.owner = owner;
        this.role = role;
    }

    @Override
    public final void run() {
        switch (role) {
            case 13:
                ((BaseAdActivity) owner).finishAds("adDialog");
                return;
            case 14:
                ((RouletteFragment) owner).startAdVideo();
                return;
            default:
                return;
        }
    }
}
