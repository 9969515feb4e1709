/*
 * Looks up the device's advertising id for the activity and stores it as adUnitId. It then
 * launches AdInfoCoroutine on the IO dispatcher to hand the id to showMessage. On API 29 and
 * above, an id containing a run of seven zeros makes it show the text_err_gaid error dialog. Every
 * other id instead posts PostedTask kind 13 to the UI thread. A null id stops the work after the
 * lookup is logged. Like AdInfoCoroutine, invoke() creates and runs the body at once.
 */
package app.permission3;

import android.os.Build;

import app.actions.DialogAction;
import scopes.CoroutineScopes;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineLauncher;
import logger.Logger2;
import logging.LoggerFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.StringUtils;
import kotlin.Unit;

import com.callenia.run2gather.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AdvertisingIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseAdActivity activity;

    public AdvertisingIdCoroutine(BaseAdActivity baseAdActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseAdActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            BaseAdActivity baseAdActivity = this.activity;
            BaseAdActivity context = baseAdActivity.adActivity;
            // adActivity must already be set; otherwise checkNotNull throws before the lookup.
            Intrinsics.checkNotNull(context);
            // getAdvertisingIdInfo is a blocking call that can throw checked exceptions, so this
            // body runs wherever the launcher places it, and failures pass to the catch below.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(context!!)");
            String tag = baseAdActivity.tag;
            Logger2 logger = LoggerFactory.forTag(tag);
            Objects.toString(Thread.currentThread());
            advertisingIdInfo.toString();
            logger.getClass();
            Logger2.info(new Object[0]);
            String id = advertisingIdInfo.getId();
            if (id != null) {
                Logger2 idLogger = LoggerFactory.forTag(tag);
                ">>>>>>>>>> [AdAct] google AdId : ".concat(id);
                idLogger.getClass();
                Logger2.info(new Object[0]);
                // Stored on the activity before the message coroutine is launched, so later
                // activity code can read the id.
                baseAdActivity.adUnitId = id;
                // Starts the message step in a new scope on the IO dispatcher without waiting for
                // it, so the zero check below runs regardless of its outcome.
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new AdInfoCoroutine(baseAdActivity, id, null), 3);
                // The substring test is case-sensitive because its last argument is false. Both
                // conditions must hold for the error dialog; otherwise the activity continues
                // through PostedTask on the UI thread.
                if (StringUtils.contains(id, "0000000", false) && Build.VERSION.SDK_INT >= 29) {
                    String string = baseAdActivity.getString(R.string.text_err_gaid);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_err_gaid)");
                    baseAdActivity.showErrorDialog(string, new DialogAction(0));
                } else {
                    baseAdActivity.runOnUiThread(new androidx.activity.PostedTask(baseAdActivity, 13));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the advertising id lookup unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any throwable passes through. The
        // RuntimeException return type lets callers write `throw sneakyThrow(...)`.
        throw (T) throwable;
    }
}
