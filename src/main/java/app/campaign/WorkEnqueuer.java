package app.campaign;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.List;
import androidx.work.WorkRequest;

public abstract class WorkEnqueuer {

    /**
     * Enqueues a single {@link WorkRequest}.
     *
     * @param workRequest the request to enqueue
     */
    public final void enqueue(WorkRequest workRequest) {
        List list = Collections.singletonList(workRequest);
        // This cast only works when the subclass is a WorkManagerImpl. Any other subclass
        // throws ClassCastException here.
        WorkManagerImpl manager = (WorkManagerImpl) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        // The one-element list is passed to EnqueueRunnable, which is scheduled at once.
        new WorkContinuationImpl(manager, null, 2, list, 0).schedule();
    }
}
