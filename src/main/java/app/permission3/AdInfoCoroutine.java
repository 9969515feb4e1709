/*
 * Coroutine body that passes a captured string to the activity's adObject through showMessage, and
 * does nothing when adObject is null. create() builds a fresh instance with the same activity and
 * message for each continuation. invoke() creates that instance and runs it at once with Unit, so
 * the body completes without suspending.
 */
package app.permission3;

import app.api.AppSettingsApi;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AdInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseAdActivity activity;
    public final String message;

    public AdInfoCoroutine(BaseAdActivity baseAdActivity, String message, Continuation continuation) {
        super(2, continuation);
        this.activity = baseAdActivity;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInfoCoroutine(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried by the resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        // Read once into a local variable so that the null check and the call use the same
        // reference.
        AppSettingsApi appSettingsApi = this.activity.adObject;
        if (appSettingsApi != null) {
            String text = this.message;
            Intrinsics.checkNotNullExpressionValue(text, "it");
            appSettingsApi.showMessage(text);
        }
        return Unit.INSTANCE;
    }
}
