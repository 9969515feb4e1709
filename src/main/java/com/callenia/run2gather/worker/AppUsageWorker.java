/*
 * Collects the user's installed apps and posts them to the server as a suspending WorkManager job.
 * doWork and run are each a resumable state machine: a label in a per-method continuation object
 * records which step to continue from, and each method returns COROUTINE_SUSPENDED upward whenever
 * its callee suspends. doWork lists the apps and calls run; run looks up the repository and awaits
 * postInstalledApps. When a resumed step's stored result holds a failure, throwOnFailure rethrows
 * it, so a failed post ends the work with an exception instead of success.
 */
package com.callenia.run2gather.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import analytics.InstalledApps;

import app.api.AppSettingsApi;
import app.data.model.AppInstalled;
import app.usage.AppUsageWorkerDoWorkContinuation;
import app.usage.AppUsageWorkerRunContinuation;

import dagger.hilt.android.EntryPointAccessors;

import di.RepositoryEntryPoint;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import timber.log.Timber;

/**
 * Sends the list of the user's installed apps (InstalledApps.listUserApps, system packages left
 * out) to the server. The home screen enqueues it once its permission is granted.
 */
public final class AppUsageWorker extends CoroutineWorker {
    /**
     * Tag for both log lines in run.
     */
    public final String logTag = "appco.AppUsageWorker";

    public AppUsageWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** No list (the package manager gave none) sends nothing and still succeeds. */
    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        AppUsageWorkerDoWorkContinuation state;
        // A continuation of this method's own state type with the sign bit set in its label is a
        // resumption; any other continuation means a fresh call.
        if (continuation instanceof AppUsageWorkerDoWorkContinuation
                && (((AppUsageWorkerDoWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AppUsageWorkerDoWorkContinuation) continuation;
            // Clears the resume bit so the switch sees the plain step number.
            state.label -= Integer.MIN_VALUE;
        } else {
            // A fresh call wraps the caller's continuation, so a later resume comes back into this
            // method at the saved label.
            state = new AppUsageWorkerDoWorkContinuation(this, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                List<AppInstalled> apps = InstalledApps.listUserApps(getApplicationContext());
                if (apps != null) {
                    // Label is set before the call so that, if run suspends, the resume lands in
                    // case 1.
                    state.label = 1;
                    if (run(this, apps, state) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                // The post has finished; a failure from it is rethrown here and never reaches
                // success.
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                // Only labels 0 and 1 exist.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both with no list and after a completed post.
        return ListenableWorker.Result.success();
    }

    /** Posts apps through the repository; a resumed call gets null for apps, which it no longer needs. */
    public static Object run(AppUsageWorker worker, List<AppInstalled> apps, Continuation<? super Unit> continuation) {
        AppUsageWorkerRunContinuation state;
        if (continuation instanceof AppUsageWorkerRunContinuation
                && (((AppUsageWorkerRunContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AppUsageWorkerRunContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AppUsageWorkerRunContinuation(worker, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // The worker is not injected, so the repository comes from the Hilt entry point on
                // the application context on each fresh call.
                AppSettingsApi repository = EntryPointAccessors.fromApplication(worker.getApplicationContext(), RepositoryEntryPoint.class).repository();
                // apps is non-null here because doWork only calls run with a list; a resumed call
                // jumps past this line.
                Timber.tag(worker.logTag).d("posting " + apps.size() + " apps");
                // The worker is kept in the state so case 1 can restore it for the closing log.
                state.savedWorker = worker;
                state.label = 1;
                if (repository.postInstalledApps(apps, state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                worker = state.savedWorker;
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Timber.tag(worker.logTag).d("run() done");
        return Unit.INSTANCE;
    }
}
