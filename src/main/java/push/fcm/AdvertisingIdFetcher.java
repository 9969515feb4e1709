/*
 * A coroutine body that reads the device's Google advertising ID and, when there is one, passes it
 * with the push token to FirebaseReceivedService.sendKtBleInfo2. create copies the captured
 * context, service and token into a fresh instance for each run, and invoke builds that instance
 * and runs invokeSuspend straight away. Exceptions from the lookup and the send are logged there
 * and end the coroutine normally with Unit.
 */
package push.fcm;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import com.callenia.audio.util.ALog;
import com.callenia.run2gather.fcm.FirebaseReceivedService;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import logger.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LoggerFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdvertisingIdFetcher extends SuspendLambda
  implements Function2<Object, Object, Object> {

  /**
   * These captured inputs are copied into each new instance by create.
   */
  public final Context context;

  public final FirebaseReceivedService service;

  public final String token;

  public AdvertisingIdFetcher(Context context, FirebaseReceivedService service, String token, Continuation continuation) {
    // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
    super(2, continuation);
    this.context = context;
    this.service = service;
    this.token = token;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new AdvertisingIdFetcher(this.context, this.service, this.token, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((AdvertisingIdFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine was resumed with a failure, this rethrows it before any work starts.
    ResultKt.throwOnFailure(obj);
    try {
      // This call blocks while it queries Google Play services and throws on the main thread, so
      // the coroutine must run on a background dispatcher.
      AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
      Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(context)");
      Logger2 logger = LoggerFactory.getLogger("example.FCM");

      Objects.toString(Thread.currentThread());

      advertisingIdInfo.toString();

      Object[] args = new Object[0];
      logger.getClass();
      Logger2.debug(args);

      FirebaseReceivedService service = this.service;
      String token = this.token;
      String id = advertisingIdInfo.getId();
      // With a null ID nothing is sent, so the token is reported only alongside a real ID.
      if (id != null) {
        Logger2 logger2 = LoggerFactory.getLogger("example.FCM");
        "google AdId : ".concat(id);

        Object[] args2 = new Object[0];
        logger2.getClass();
        Logger2.debug(args2);

        service.sendKtBleInfo2(id, token);
      }
      return Unit.INSTANCE;
    } catch (Exception e) {
      // The error is logged and not rethrown, so it never reaches the launching scope.
      ALog.e("example.FCM", "[KT] determineGaId() exception " + e.getMessage(), true);
      return Unit.INSTANCE;
    }
  }
}
