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
import app.steps2.TopicLog;

import binding.BindingAdapters;

import java.util.Objects;

import component.AppComponent;
import oh.w_2;
import scope.CoroutineScopeHolder;
import suspension.Continuation2;
import appcontext.AppContextHolder;
import coroutines.SuspendLambdaBase;
import functions.IntComparison;
import helpers.ContextHelper;
import logging.Logger2;
import logfactory.LoggerFactory;

public final class UpdateUserInfoCoroutine extends SuspendLambdaBase implements IntComparison {
    public final UpdateUserInfoWorker worker;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        UpdateUserInfoCoroutine create = (UpdateUserInfoCoroutine) create((CoroutineScopeHolder) receiver, (Continuation2) completion);
        w_2 unit = w_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    public UpdateUserInfoCoroutine(UpdateUserInfoWorker updateUserInfoWorker, Continuation2 continuation2) {
        super(2, continuation2);
        this.worker = updateUserInfoWorker;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new UpdateUserInfoCoroutine(this.worker, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        th.a_2 coroutineSingletons = th.a_2.COROUTINE_SUSPENDED;
        ContextHelper.throwOnFailure(result);
        Class<AppComponent> cls = AppComponent.class;
        UpdateUserInfoWorker updateUserInfoWorker = this.worker;
        // The repository is fetched from the entry point on each run and stored on the worker
        // before use, and a null result throws out of this coroutine uncaught.
        AppSettingsApi appSettingsApi = ((ApplicationComponent) (AppComponent) BindingAdapters.getEntryPoint(cls, updateUserInfoWorker.getApplicationContext())).getRemoteRepository();
        updateUserInfoWorker.repository = appSettingsApi;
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
        // Only exceptions raised while obtaining the instance or submitting work are swallowed. A
        // failure of the task itself reaches the completion listener instead.
        try {
            TopicLog topicLog = FirebaseMessaging.l;
            FirebaseMessaging firebaseMessaging;
            // getInstance is called while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(AppContextHolder.getDefault());
            }
            firebaseMessaging.getClass();
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            // The instance and taskCompletionSource are handed to the submitted work, and nothing
            // here blocks on the resulting task.
            firebaseMessaging.f.execute(new com.applovin.mediation.adapters.a_2(27, firebaseMessaging, taskCompletionSource));
            // CallbackDispatcher kind 0 receives the worker and context. It runs when the task
            // completes, after this method has already returned.
            taskCompletionSource.getTask().addOnCompleteListener(new CallbackDispatcher(0, updateUserInfoWorker, applicationContext));
        } catch (Exception ignored) {
        }
        return w_2.a;
    }
}
