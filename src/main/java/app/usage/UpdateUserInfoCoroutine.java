/*
 * Body of the UpdateUserInfoWorker job: it resolves the remote repository through the Hilt entry
 * point, saves it on the worker, logs the user's info and then requests the Firebase Cloud
 * Messaging token. The token is handled later by a CallbackDispatcher listener that receives the
 * worker and the application context. As a result, this body returns Unit before the token
 * arrives.
 */
package app.usage;

import android.content.Context;

import com.callenia.run2gather.worker.UpdateUserInfoWorker;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.api.AppSettingsApi;
import app.data.model.MyInfo;
import app.di.ApplicationComponent;
import app.callbacks.CallbackDispatcher;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Objects;

import component.AppComponent;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import logger.Logger2;
import logging.LoggerFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateUserInfoWorker worker;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // invoke runs a fresh copy immediately. The body has no suspension point, so it returns
        // Unit.
        UpdateUserInfoCoroutine create = (UpdateUserInfoCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    public UpdateUserInfoCoroutine(UpdateUserInfoWorker updateUserInfoWorker, Continuation continuation2) {
        super(2, continuation2);
        this.worker = updateUserInfoWorker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new UpdateUserInfoCoroutine(this.worker, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Class<AppComponent> cls = AppComponent.class;
        UpdateUserInfoWorker updateUserInfoWorker = this.worker;
        AppSettingsApi appSettingsApi = ((ApplicationComponent) (AppComponent) EntryPointAccessors.fromApplication(updateUserInfoWorker.getApplicationContext(), cls)).getRemoteRepository();
        updateUserInfoWorker.repository = appSettingsApi;
        // A null repository from the component throws before getMyInfo is called.
        if (appSettingsApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        MyInfo myInfo = appSettingsApi.getMyInfo();
        Logger2 logger = LoggerFactory.forTag(updateUserInfoWorker.logTag);
        Objects.toString(myInfo);
        logger.getClass();
        Logger2.info(new Object[0]);
        Context applicationContext = updateUserInfoWorker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Logger2 logger2 = LoggerFactory.forTag(updateUserInfoWorker.logTag);
        Objects.toString(Thread.currentThread());
        logger2.getClass();
        Logger2.debug(new Object[0]);
        try {
            // FirebaseMessaging.getInstance throws IllegalStateException when the default Firebase
            // app is not initialized. The catch swallows that and any other failure, and the job
            // still returns Unit.
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            // getToken returns a Task, and the complete listener fires on success or failure
            // alike, so the dispatcher has to inspect the task's outcome itself.
            firebaseMessaging.getToken().addOnCompleteListener(new CallbackDispatcher(0, updateUserInfoWorker, applicationContext));
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
