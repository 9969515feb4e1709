/*
 * Looks up the device's Google advertising ID for an AdVideoFragment and launches
 * SetVideoIdCoroutine on a new IO scope to store it. It then either posts the fragment's follow-up
 * task or shows an error dialog, in both cases on the activity's UI thread. invoke builds a fresh
 * instance for the given continuation and runs the body to its end, because the body never
 * suspends. A null ID ends the body without storing anything or touching the UI.
 */
package app.ads2;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.callenia.run2gather.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.internal.Intrinsics;

import app.permission3.BaseFragment;
import ui.dialog.ConfirmDialogsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineLauncher;

import logging.LoggerFactory;

import logger.Logger2;

import kotlin.ResultKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import scopes.CoroutineScopes;

import text.StringUtils;

import kotlin.Unit;

import java.util.Objects;

public final class AdvertisingIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Serves as the context for the ID lookup and supplies the UI thread that the follow-up steps
     * run on.
     */
    public final FragmentActivity $activity;
    public final AdVideoFragment this$0;

    public AdvertisingIdCoroutine(FragmentActivity activity, AdVideoFragment adVideoFragment, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.this$0 = adVideoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdCoroutine(this.$activity, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdvertisingIdCoroutine coroutine = (AdvertisingIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume value is thrown before any work is done.
            ResultKt.throwOnFailure(obj);
            // Blocking Google Play services call that must not run on the main thread. The
            // exceptions it declares leave this method unchanged through rethrow.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.$activity);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(ctx)");
            AdVideoFragment adVideoFragment = this.this$0;
            Logger2 logger = LoggerFactory.forTag(adVideoFragment.tag);
            Objects.toString(Thread.currentThread());
            advertisingIdInfo.toString();
            Object[] objArr = new Object[0];
            logger.getClass();
            Logger2.debug(objArr);
            String id = advertisingIdInfo.getId();
            if (id != null) {
                Logger2 idLogger = LoggerFactory.forTag(adVideoFragment.tag);
                "google AdId : ".concat(id);
                Object[] objArr2 = new Object[0];
                idLogger.getClass();
                Logger2.debug(objArr2);
                // Storing the ID runs in its own scope, apart from this coroutine, so the UI step
                // below does not wait for the store to finish.
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new SetVideoIdCoroutine(adVideoFragment, id, null), 3);
                // The dialog is chosen only when both conditions hold: the ID starts with
                // "0000000" and SDK_INT is 29 or higher. For example, the same ID on API 28 takes
                // the PostedTask path.
                if (!StringUtils.startsWith(id, "0000000", false) || Build.VERSION.SDK_INT < 29) {
                    this.$activity.runOnUiThread(new androidx.activity.PostedTask(adVideoFragment, 12));
                } else {
                    BaseFragment baseFragment = adVideoFragment;
                    // The message text is read on this worker thread, before the hop to the UI
                    // thread.
                    String string = baseFragment.getString(R.string.text_err_gaid);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_err_gaid)");
                    // Uses NavigationListener kind 0, which finishes the fragment through
                    // finish(false) on the main thread about 300 ms after it is called.
                    this.$activity.runOnUiThread(() -> ConfirmDialogsKt.showConfirmDialog(baseFragment, string, new NavigationListener(adVideoFragment, 0), 4));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions of the advertising ID lookup unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
