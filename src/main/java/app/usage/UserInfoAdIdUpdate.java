/*
 * Runs as a two-state coroutine body. Label 0 looks up and stores the advertising id, then calls
 * the repository's suspending refreshToken. Label 1 is where the body resumes if that call
 * suspended. create copies context and worker into a fresh instance, and invoke starts that copy,
 * so each launch keeps its own label. The worker supplies both the repository and the log tag.
 */
package app.usage;

import android.content.Context;

import com.callenia.run2gather.worker.UpdateUserInfoWorker;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.api.AppSettingsApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/**
 * Coroutine body launched once the push token is saved (CallbackDispatcher kind 0): stores the
 * advertising id, then has the repository send the saved token and id to the server
 * (refreshToken).
 */
public final class UserInfoAdIdUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final UpdateUserInfoWorker worker;
    /**
     * 0 before the first run and 1 after refreshToken was called; any other value throws in
     * invokeSuspend.
     */
    public int label;

    public UserInfoAdIdUpdate(Context context, UpdateUserInfoWorker worker, Continuation<? super UserInfoAdIdUpdate> continuation) {
        // Arity 2 matches Function2's two parameters, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.context = context;
        this.worker = worker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance starts at label 0, and the scope passed as value is not kept.
        return new UserInfoAdIdUpdate(this.context, this.worker, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UserInfoAdIdUpdate) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // If the coroutine was started with a failure result, it is rethrown here before
                // any work.
                ResultKt.throwOnFailure(result);
                AppSettingsApi repository = this.worker.repository;
                // The lookup blocks (the launch runs on IO). Without an id the token is still sent.
                try {
                    String id = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
                    if (id != null) {
                        repository.setAdvertisingId(id);
                    }
                } catch (Exception e) {
                    Timber.tag(this.worker.logTag).w("advertising id: %s", e.getMessage());
                }
                // The label is set before the call, so a later resumption lands in case 1 and not
                // in the lookup again.
                this.label = 1;
                // The suspended marker means refreshToken will resume this body later; any other
                // return means it already finished and the body ends now.
                if (repository.refreshToken(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from refreshToken surfaces here as an exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
