package app.steps2

import analytics.NotificationHelper
import android.content.Context
import com.callenia.run2gather.R
import java.text.NumberFormat

/**
 * The ongoing step notification. StepCountService starts in the foreground with it under ID, and
 * StepManager replaces it under the same id (its notificationId starts at 7000) after each count.
 */
object StepNotification {
    const val ID = 7000

    /** A null context (StepManager.appContext not set yet) posts nothing. */
    fun update(context: Context?, notificationId: Int, steps: Int) {
        if (context == null) {
            return
        }
        val helper = NotificationHelper.getInstance(context)
        helper.postNotification(notificationId, helper.buildStepNotification(title(context, steps)))
    }

    fun title(context: Context, steps: Int): String =
        context.getString(R.string.step_notification_title, NumberFormat.getInstance().format(steps))
}
