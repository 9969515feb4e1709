/*
 * Adapts an EventListener to a v0_2 callback: onEvent passes timestamp, params, origin and name
 * unchanged to listener.d3, and a RemoteException from that call is logged through the service's
 * runtime instead of reaching the caller.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventListener {
   public final AppMeasurementDynamiteService service;
   public final v0_2 listener;

   public EventForwarder(AppMeasurementDynamiteService service, v0_2 listener) {
      this.service = service;
      this.listener = listener;
   }

   @Override
   public final void onEvent(long timestamp, Bundle params, String origin, String name) {
      try {
         this.listener.d3(timestamp, params, origin, name);
      } catch (RemoteException e) {
         MeasurementRuntime runtime = this.service.b;
         // With no runtime on the service the exception is dropped; otherwise ensureInitialized
         // runs on the log before its errorLogger is used.
         if (runtime != null) {
            MeasurementLog log = runtime.logger;
            MeasurementRuntime.ensureInitialized(log);
            log.errorLogger.log(e, "Event listener threw exception");
         }
      }

   }
}
