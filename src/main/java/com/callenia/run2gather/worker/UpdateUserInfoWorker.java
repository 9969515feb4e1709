/*
 * Asks for the push token as a suspending WorkManager job, running UpdateUserInfoCoroutine on the
 * IO dispatcher. doWork and run are each a resumable state machine whose label records the step to
 * continue from; each returns COROUTINE_SUSPENDED upward when its callee suspends. doWork only
 * calls run and then reports success; run only awaits withContext and logs. A failure carried into
 * a resumed step is rethrown by throwOnFailure, so it ends the work with an exception instead of
 * success.
 */
package com.callenia.run2gather.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.api.AppSettingsApi;
import app.usage.UpdateUserInfoCoroutine;
import app.usage.UpdateUserInfoWorkerDoWorkContinuation;
import app.usage.UpdateUserInfoWorkerRunContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

/**
 * Sends the push token to the server (SplashActivity enqueues it): UpdateUserInfoCoroutine asks
 * for the token, and its completion saves it and sends it with the advertising id
 * (UserInfoAdIdUpdate). The work succeeds once the token is asked for; the answer comes later.
 */
public final class UpdateUserInfoWorker extends CoroutineWorker {
    /**
     * Tag for the closing log line in run.
     */
    public final String logTag = "appco.UpdateUserInfoWorker";

    /** Set by UpdateUserInfoCoroutine before anything reads it. */
    public AppSettingsApi repository;

    /** The token, once the token task has answered. */
    public String fcmToken;

    public UpdateUserInfoWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        UpdateUserInfoWorkerDoWorkContinuation state;
        // A continuation of this method's own state type with the sign bit set in its label is a
        // resumption; any other continuation starts a fresh call.
        if (continuation instanceof UpdateUserInfoWorkerDoWorkContinuation
                && (((UpdateUserInfoWorkerDoWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UpdateUserInfoWorkerDoWorkContinuation) continuation;
            // Clearing the bit leaves the plain step number for the switch.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new UpdateUserInfoWorkerDoWorkContinuation(this, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // Set before calling so a suspended run resumes into case 1.
                state.label = 1;
                if (run(this, state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // run has finished; a failure from it propagates from here.
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                // Only labels 0 and 1 exist.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ListenableWorker.Result.success();
    }

    /** Runs UpdateUserInfoCoroutine on the IO dispatcher. */
    public static Object run(UpdateUserInfoWorker worker, Continuation<? super Unit> continuation) {
        UpdateUserInfoWorkerRunContinuation state;
        if (continuation instanceof UpdateUserInfoWorkerRunContinuation
                && (((UpdateUserInfoWorkerRunContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UpdateUserInfoWorkerRunContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new UpdateUserInfoWorkerRunContinuation(worker, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // Saved so case 1 can restore the worker for the log after resuming.
                state.savedWorker = worker;
                state.label = 1;
                // withContext suspends this call until the coroutine finishes on the IO
                // dispatcher, then resumes on the caller's context.
                if (BuildersKt.withContext(Dispatchers.getIO(), new UpdateUserInfoCoroutine(worker, null), state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The resumed call restores the worker from the state.
                worker = state.savedWorker;
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs after withContext returns, whether directly or after a resume.
        Timber.tag(worker.logTag).d("run() done");
        return Unit.INSTANCE;
    }
}
