/*
 * Executor singleton that posts each task to a main-looper handler, so tasks run later on the main
 * thread in post order.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    MainThreadExecutor() {
    }
}
