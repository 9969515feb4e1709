package app.ads2;

import com.callenia.run2gather.ui.advertise.AdVideoViewModel;
import kotlin.jvm.internal.Intrinsics;

import continuation.Continuation2;

import coroutine.SuspendLambdaBase;

import function.IntComparison;

import intrinsics.CoroutineSingletons;

import result.ContextHelper;

import scope.CoroutineScopeHolder;

import unit.Unit;

/**
 * Stores one advertising ID in the repository of the ad video view model. AdvertisingIdCoroutine
 * launches it on the IO dispatcher.
 */
public final class SetVideoIdCoroutine extends SuspendLambdaBase implements IntComparison {
    public final AdVideoFragment this$0;
    public final String this$1;

    public SetVideoIdCoroutine(AdVideoFragment adVideoFragment, String str, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = adVideoFragment;
        this.this$1 = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets a fresh instance carrying the same fragment and ID.
        return new SetVideoIdCoroutine(this.this$0, this.this$1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight through and returns Unit. The body never suspends.
        SetVideoIdCoroutine coroutine = (SetVideoIdCoroutine) create((CoroutineScopeHolder) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the ID is written.
        ContextHelper.throwOnFailure(obj);
        AdVideoViewModel viewModel = this.this$0.getViewModel();
        String str = this.this$1;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        viewModel.getClass();
        viewModel.repository.setAdvertisingId(str);
        return Unit.INSTANCE;
    }
}
