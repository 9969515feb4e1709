/*
 * Creates threads in one of two modes chosen by the constructor: a fixed name with the daemon flag
 * applied, or numbered names drawn from a shared atomic counter.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    /** Thread name in mode 1, thread counter in mode 0. */
    public final Serializable nameSource;
    public final int mode;

    public NamedThreadFactory(String name, boolean daemon) {
        this.mode = 1;
        this.nameSource = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable){
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                // In this mode daemon only picks the prefix and is not set on the thread; the
                // counter starts at 0 and increments first, so a daemon factory names its first
                // thread WM.task-1 and its next WM.task-2.
                String prefix = daemon ? "WM.task-" : "androidx.work-";
                return new Thread(
                        runnable, StringBuilders.create(prefix).append(((AtomicInteger) nameSource).incrementAndGet()).toString()
                );
            default:
                Thread thread = new Thread(runnable, (String)nameSource);
                thread.setDaemon(daemon);
                return thread;
        }
    }

    public NamedThreadFactory(boolean daemon) {
        this.mode = 0;
        this.daemon = daemon;
        this.nameSource = new AtomicInteger(0);
    }
}
