/*
 * Serializes tasks onto a delegate executor. Tasks go into one queue, whose monitor also guards
 * the state fields, and a single drainer is handed to the delegate to run them. runState records
 * whether a hand-off is in progress or a drain is pending or running. runCount is compared before
 * and after the hand-off.
 */
package concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import util.CoroutineDispatchers;

/** Runs submitted tasks one after another on the delegate executor. */
public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Starts at 1. execute sets 2 during a hand-off and 3 once the drainer is scheduled, and when
     * the state is 3 or 4, execute only enqueues.
     */
    public int runState = 1;
    public long runCount = 0;
    public final DrainTask drainer = new DrainTask(this, 0);
    public final Executor delegate;

    public SequentialExecutor(Executor executor) {
        CoroutineDispatchers.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        CoroutineDispatchers.checkNotNull(runnable);
        long startCount;
        DrainTask task;
        synchronized (queue) {
            int state = runState;
            // Already running or about to run: just queue the task.
            if (state == 4 || state == 3) {
                queue.add(runnable);
                return;
            }
            startCount = runCount;
            // The task is wrapped so that the catch block can find and remove exactly this entry
            // if the delegate rejects the drainer.
            task = new DrainTask(this, runnable);
            queue.add(task);
            runState = 2;
        }
        try {
            delegate.execute(drainer);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                int state = runState;
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // Unlocked read used only as a quick exit, and the locked check below makes the decision.
        if (runState != 2) {
            return;
        }
        synchronized (queue) {
            // Moves to 3 only if neither runCount nor runState changed since the hand-off started.
            if (runCount == startCount && runState == 2) {
                runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
