/*
 * Stores an advertising ID in the repository of the AdVideoFragment's view model.
 * AdvertisingIdCoroutine launches it on an IO scope with the ID it has read. The body never
 * suspends, so invoke runs it to the end in one call.
 */
package app.ads2;

import com.callenia.run2gather.ui.advertise.AdVideoViewModel;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SetVideoIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdVideoFragment this$0;
    /**
     * The ID to store. AdvertisingIdCoroutine passes only non-null IDs.
     */
    public final String this$1;

    public SetVideoIdCoroutine(AdVideoFragment adVideoFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adVideoFragment;
        this.this$1 = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetVideoIdCoroutine(this.this$0, this.this$1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVideoIdCoroutine coroutine = (SetVideoIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before anything is stored.
        ResultKt.throwOnFailure(obj);
        AdVideoViewModel viewModel = this.this$0.getViewModel();
        String str = this.this$1;
        // A null ID would throw here, before the repository is touched.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        viewModel.getClass();
        viewModel.repository.setAdvertisingId(str);
        return Unit.INSTANCE;
    }
}
