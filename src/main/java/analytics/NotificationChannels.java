/*
 * Static helpers for Android notification setup: two channel factories, a badge switch and a view
 * focus-cluster setter. The factory results do nothing until a caller registers them with the
 * NotificationManager.
 */
package analytics;

import android.app.NotificationChannel;
import android.view.View;

public abstract class NotificationChannels {
   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static NotificationChannel createAlertChannel() {
      // Importance 3 is the platform's IMPORTANCE_DEFAULT; the first argument is the channel ID
      // that notifications must use.
      return new NotificationChannel("run2gather_notifi", "알림", 3);
   }

   public static NotificationChannel createServiceChannel() {
      // Importance 2 is IMPORTANCE_LOW, which shows without sound, for the service channel.
      return new NotificationChannel("run2gather", "만보기 서비스", 2);
   }

   // Intentionally empty.
   public static void init() {
   }

   public static void setClusterForwardId(int id, View view) {
      view.setNextClusterForwardId(id);
   }
}
