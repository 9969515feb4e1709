package app.permission3;

import app.api.AppSettingsApi;
import app.continuations.CoroutineContinuation;
import app.coroutines.CoroutineScopeHolder;
import app.functions.BinaryFunction;
import app.helpers.ContextHelper;
import app.lambdas.CoroutineLambda;
import app.values.UnitValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that shows message through the activity's adObject; when adObject is null, it
 * does nothing.
 */
public final class AdInfoCoroutine extends CoroutineLambda implements BinaryFunction {
    public final BaseAdActivity activity;
    public final String message;

    public AdInfoCoroutine(BaseAdActivity baseAdActivity, String message, CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = baseAdActivity;
        this.message = message;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each continuation gets a fresh instance carrying the same activity and message.
        return new AdInfoCoroutine(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInfoCoroutine) create((CoroutineScopeHolder) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work is done.
        ContextHelper.throwOnFailure(obj);
        AppSettingsApi appSettingsApi = this.activity.adObject;
        if (appSettingsApi != null) {
            String text = this.message;
            Intrinsics.checkNotNullExpressionValue(text, "it");
            appSettingsApi.showMessage(text);
        }
        return UnitValue.INSTANCE;
    }
}
