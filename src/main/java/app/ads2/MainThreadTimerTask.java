/*
 * Bridges a java.util.Timer thread to the main thread. When the timer fires, run posts a
 * FlagResetRunnable of the matching kind (0 stays 0, any other value becomes 1) to the main
 * looper, so the fragment finishes on the UI thread.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public final class MainThreadTimerTask extends TimerTask {
    public final int kind;
    public final AdVideoFragment this$0;

    public MainThreadTimerTask(AdVideoFragment adVideoFragment, int kind) {
        super();
        this.kind = kind;
        this.this$0 = adVideoFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AdVideoFragment adVideoFragment = this.this$0;
        switch (kind) {
            case 0:
                {
                    // The timer thread never touches the fragment itself; the work is queued on
                    // the main looper instead.
                    new Handler(Looper.getMainLooper()).post(new FlagResetRunnable(adVideoFragment, 0));
                    return;
                }
            default:
                {
                    new Handler(Looper.getMainLooper()).post(new FlagResetRunnable(adVideoFragment, 1));
                    return;
                }
        }
    }
}
