/*
 * Starts watching a work item's constraints on a coroutine and returns the Job that controls the
 * watching. trackConstraints makes a fresh Job and launches an AdCloseTask for the tracker, work
 * spec and listener in a scope built from the dispatcher plus that Job. Cancelling the returned
 * Job stops the task.
 */
package work.constraints;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineLauncher;
import scopes.CoroutineScopes;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import ta.ToggleBindingAdapters;
import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintTrackingHelper {
    /**
     * WorkConstraintsTracker also logs under this tag.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public static final Job trackConstraints(WorkConstraintsTracker tracker, WorkSpec workSpec, CoroutineDispatcher dispatcher, WorkConstraintsListener listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Job createJob = ToggleBindingAdapters.createJob();
        CoroutineLauncher.launch(CoroutineScopes.create(dispatcher.plus(createJob)), null, 0, new AdCloseTask(tracker, workSpec, listener, null), 3);
        return createJob;
    }
}
