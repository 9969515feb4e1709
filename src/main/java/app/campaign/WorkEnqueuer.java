package app.campaign;

import app.tasks.EnqueueRunnable;
import app.tasks.WorkManagerDatabase;

import java.util.Collections;
import java.util.List;

public abstract class WorkEnqueuer {

    /**
     * Enqueues a single {@link WorkRequest}.
     *
     * @param workRequest the request to enqueue
     */
    public final void enqueue(WorkRequest workRequest) {
        List list = Collections.singletonList(workRequest);
        // This cast only works when the subclass is a WorkManagerDatabase. Any other subclass
        // throws ClassCastException here.
        WorkManagerDatabase manager = (WorkManagerDatabase) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        // The one-element list is passed to EnqueueRunnable, which is scheduled at once.
        new EnqueueRunnable(manager, null, 2, list, 0).schedule();
    }
}
