/*
 * Looks up the Google advertising id on a background coroutine and stores it through the worker's
 * repository. When BLE is enabled in BleStorage, it also sends a beacon tagged "determineGaId".
 * KTWorkerDoWorkCoroutine launches it on an IO scope when no id is stored, after assigning the
 * worker's repository, which this code reads. Any exception is swallowed, so a failed lookup
 * leaves the stored id empty and the next doWork run tries again.
 */
package app.usage;

import android.content.Context;

import com.callenia.run2gather.worker.KTWorker;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.internal.Intrinsics;

import app.api.AppSettingsApi;
import app.storage.PreferenceStore;
import app.ranking.BleStorage;

import java.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import logger.Logger2;
import logging.LoggerFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final KTWorker worker;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // invoke builds a fresh instance bound to the completion and runs its body at once. The
        // body never suspends, so Unit is returned directly.
        AdvertisingIdFetcher create = (AdvertisingIdFetcher) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    public AdvertisingIdFetcher(Context context, KTWorker kTWorker, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.worker = kTWorker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new AdvertisingIdFetcher(this.context, this.worker, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        KTWorker kTWorker = this.worker;
        try {
            // getAdvertisingIdInfo blocks on a Play services call and must not run on the main
            // thread, which the IO dispatcher used by the launcher ensures.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(context)");
            Logger2 logger = LoggerFactory.forTag(kTWorker.logTag);
            Objects.toString(Thread.currentThread());
            advertisingIdInfo.toString();
            logger.getClass();
            Logger2.debug(new Object[0]);
            String id = advertisingIdInfo.getId();
            // A null id skips both the save and the beacon.
            if (id != null) {
                Logger2 logger2 = LoggerFactory.forTag(kTWorker.logTag);
                "google AdId : ".concat(id);
                logger2.getClass();
                Logger2.debug(new Object[0]);
                AppSettingsApi appSettingsApi = kTWorker.repository;
                // repository is assigned before launch. If it is still null here, the throw is
                // absorbed by the catch below.
                if (appSettingsApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
                appSettingsApi.setAdvertisingId(id);
                if (BleStorage.isEnabled()) {
                    KTWorker.sendBleBeacon(kTWorker, id, "determineGaId");
                }
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
