/*
 * Counts down in one-second steps and sends the remaining time to whatever target the kind
 * expects. Kind 0 updates an attendance view model, kind 1 sets a home binding's title, and any
 * other kind updates a WebViewActivity's startTime and timer text. target is cast on each tick and
 * on finish, so kind and target type must agree.
 */
package app.attend.request;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.databinding.HomeBinding3;
import analytics.AppUtils;
import app.logging.Logger;
import logging.LoggerFactory;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.WebViewActivity;

import java.util.Arrays;
import java.util.Calendar;

public final class RemainingTimer extends CountDownTimer {
   public final int kind;
   public final Object target;

   public RemainingTimer(long millisInFuture, Object target, int kind) {
      // 1000 ms is the tick interval, so onTick fires about once per second.
      super(millisInFuture, 1000L);
      this.kind = kind;
      this.target = target;
   }

   /** The attendance event's countdown (kind 0): ticks and the finish go to the view model. */
   public RemainingTimer(long millisInFuture, AttendViewModel viewModel) {
      this(millisInFuture, viewModel, 0);
   }

   public RemainingTimer(HomeBinding3 binding, long millisInFuture) {
      super(millisInFuture, 1000L);
      this.kind = 1;
      this.target = binding;
   }

   @Override
   public final void onFinish() {
      int kind = this.kind;
      Object target = this.target;
      // For kind 0, the view model switches from counting to the random-draw state. Kind 1 clears
      // the title, and other kinds do nothing on finish.
      switch (kind) {
         case 0:
            AttendViewModel model = (AttendViewModel)target;
            Logger logger = LoggerFactory.getLogger(model.tag);
            AppUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            model.eventMessage.setValue(model.context.getString(R.string.attend_event_get_random));
            model.isRandomReady.setValue(true);
            model.isCounting.setValue(false);
            break;
         case 1:
            Logger homeLogger = LoggerFactory.getLogger("sampleapp.homeList");
            Object[] homeArgs = new Object[0];
            homeLogger.getClass();
            Logger.log(homeArgs);
            ((HomeBinding3)target).setTitle("");
         // Kind 1 falls through to here and no further work happens.
         default:
      }
   }

   @Override
   public final void onTick(long duration) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            AttendViewModel model = (AttendViewModel)target;
            model.eventMessage.setValue("");
            MutableLiveData remainTime = model.remainTime;
            // Example: 3,725,400 ms left gives 3725 s, which is 1 h, 2 min and 5 s, shown as
            // 01:02:05. Hours are not wrapped at 24, so 90,000 s shows 25 hours.
            int totalSeconds = (int)(duration / 1000);
            int seconds = totalSeconds % 60;
            int minutes = totalSeconds / 60 % 60;
            int hours = totalSeconds / 3600;
            String time = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            remainTime.setValue(time);

            MutableLiveData remainTimeMessage = model.remainTimeMessage;
            String message = model.context.getString(R.string.attend_event_remain_time);
            Intrinsics.checkNotNull(message);
            // The resource string is formatted with hours and minutes only, so seconds never
            // appear in this message.
            message = String.format(message, Arrays.copyOf(new Object[]{hours, minutes}, 2));
            Intrinsics.checkNotNullExpressionValue(message, "format(...)");
            remainTimeMessage.setValue(message);
            model.isCounting.setValue(true);
            break;
         case 1:
            HomeBinding3 binding = (HomeBinding3)target;
            binding.setTitle(AppUtils.formatDuration(duration));
            break;
         default:
            // Any kind other than 0 or 1 expects a WebViewActivity. It stores the remaining
            // milliseconds and shows whole seconds, so 4,900 ms shows as 4.
            WebViewActivity activity = (WebViewActivity)target;
            activity.startTime = duration;
            TextView timerText = activity.timerText;
            if (timerText != null) {
               timerText.setText(duration / 1000L + "");
            } else {
               // This call always throws when timerText is unset, so the throw after it is never
               // reached.
               Intrinsics.throwUninitializedPropertyAccessException("timerText");
               throw null;
            }
      }
   }
}
