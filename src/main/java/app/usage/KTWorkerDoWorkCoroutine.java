/*
 * Body of the KTWorker background job: it fetches the remote repository through the Hilt entry
 * point, saves it on the worker, logs the user's info, then checks the stored advertising id. A
 * missing id starts AdvertisingIdFetcher on a new IO scope without waiting for it. A present id
 * goes straight to a BLE beacon when BleStorage is enabled. The job returns Unit either way, and
 * the fetch is not awaited.
 */
package app.usage;

import android.content.Context;

import com.callenia.run2gather.worker.KTWorker;
import kotlin.jvm.internal.Intrinsics;

import app.api.AppSettingsApi;
import app.data.model.MyInfo;
import app.di.ApplicationComponent;
import app.ranking.BleStorage;
import app.storage.PreferenceStore;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Objects;

import coroutines.CoroutineLauncher;
import scopes.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import component.AppComponent;

import kotlin.ResultKt;
import logger.Logger2;
import logging.LoggerFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KTWorkerDoWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KTWorker worker;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each invoke runs a fresh copy whose body never suspends, so Unit comes back directly.
        KTWorkerDoWorkCoroutine create = (KTWorkerDoWorkCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    public KTWorkerDoWorkCoroutine(KTWorker kTWorker, Continuation continuation2) {
        super(2, continuation2);
        this.worker = kTWorker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new KTWorkerDoWorkCoroutine(this.worker, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Class<AppComponent> cls = AppComponent.class;
        KTWorker kTWorker = this.worker;
        // repository must be assigned here, before the fetcher starts, because the fetcher reads
        // this field rather than taking the repository as an argument.
        AppSettingsApi appSettingsApi = ((ApplicationComponent) (AppComponent) EntryPointAccessors.fromApplication(kTWorker.getApplicationContext(), cls)).getRemoteRepository();
        kTWorker.repository = appSettingsApi;
        if (appSettingsApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        MyInfo myInfo = appSettingsApi.getMyInfo();
        Logger2 logger = LoggerFactory.forTag(kTWorker.logTag);
        Objects.toString(myInfo);
        logger.getClass();
        Logger2.info(new Object[0]);
        AppSettingsApi appSettingsApi2 = kTWorker.repository;
        if (appSettingsApi2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        String adId = appSettingsApi2.getAdvertisingId();
        // Null and empty both count as missing, so an empty stored id, for example "", launches a
        // new lookup rather than being sent in a beacon.
        boolean missing = adId == null || adId.length() == 0;
        if (missing) {
            Context applicationContext = kTWorker.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The new scope is not tied to the worker, so the lookup may still be running after
            // this body returns.
            CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new AdvertisingIdFetcher(applicationContext, kTWorker, null), 3);
        } else {
            if (BleStorage.isEnabled()) {
                Intrinsics.checkNotNull(adId);
                KTWorker.sendBleBeacon(kTWorker, adId, "doWork");
            }
        }
        return Unit.INSTANCE;
    }
}
