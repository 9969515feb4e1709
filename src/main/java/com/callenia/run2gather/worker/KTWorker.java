package com.callenia.run2gather.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.api.AppSettingsApi;
import app.usage.KTWorkerDoWorkContinuation;
import app.usage.KTWorkerDoWorkCoroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

/**
 * The BLE work: sends the stored advertising id as a beacon, or looks the id up first when none is
 * stored (KTWorkerDoWorkCoroutine, then app.usage.AdvertisingIdFetcher). StepCountService enqueues
 * it.
 */
public final class KTWorker extends CoroutineWorker {
    public final String logTag = "appco.KTWorker";

    /** Set by KTWorkerDoWorkCoroutine before anything reads it. */
    public AppSettingsApi repository;

    public KTWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        KTWorkerDoWorkContinuation state;
        if (continuation instanceof KTWorkerDoWorkContinuation
                && (((KTWorkerDoWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (KTWorkerDoWorkContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new KTWorkerDoWorkContinuation(this, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new KTWorkerDoWorkCoroutine(this, null), state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ListenableWorker.Result.success();
    }

    /**
     * The beacon SDK that would broadcast the id is not in the tree and no registry serves it, so
     * nothing is broadcast; the request is logged.
     */
    public static void sendBleBeacon(KTWorker worker, String adId, String from) {
        Timber.tag(worker.logTag).d("[KT] sendBleBeacon(" + from + ") " + adId);
    }
}
