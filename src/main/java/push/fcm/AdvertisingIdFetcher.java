package push.fcm;

import ai.IntComparison;
import android.content.Context;
import com.callenia.audio.util.ALog;
import com.callenia.run2gather.fcm.FirebaseReceivedService;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import ja.ContextHelper;
import oh.Unit;
import pe.Logger2;
import qk.CoroutineScopeHolder;
import sh.Continuation2;
import th.CoroutineSingletons;
import tm.LoggerFactory;
import uh.SuspendLambdaBase;

/**
 * Coroutine body that reads the advertising ID and passes it to the service along with the push
 * token.
 */
public final class AdvertisingIdFetcher extends SuspendLambdaBase
  implements IntComparison {

  public final Context context;

  public final FirebaseReceivedService service;

  public final String token;

  public AdvertisingIdFetcher(Context context, FirebaseReceivedService service, String token, Continuation2 continuation) {
    super(2, continuation);
    this.context = context;
    this.service = service;
    this.token = token;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    return new AdvertisingIdFetcher(this.context, this.service, this.token, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((AdvertisingIdFetcher) create((CoroutineScopeHolder) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows before doing any work if the value it was resumed with is a failure.
    ContextHelper.throwOnFailure(obj);
    try {
      // This call blocks and must not run on the main thread, so the coroutine needs a background
      // dispatcher.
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
      // When no ID is available it returns null, and in that case nothing is sent.
      String id = advertisingIdInfo.getId();
      if (id != null) {
        Logger2 logger2 = LoggerFactory.getLogger("example.FCM");
        "google AdId : ".concat(id);

        Object[] args2 = new Object[0];
        logger2.getClass();
        Logger2.debug(args2);

        int i = FirebaseReceivedService.defaultId;
        service.sendKtBleInfo2(id, token);
      }
      return Unit.INSTANCE;
    } catch (Exception e) {
      ALog.e("example.FCM", "[KT] determineGaId() exception " + e.getMessage(), true);
      return Unit.INSTANCE;
    }
  }
}
