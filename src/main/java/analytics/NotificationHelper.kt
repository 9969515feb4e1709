/*
 * Builds and posts the app's notifications through one shared helper instance. getInstance stores
 * the application context and, when it first creates the helper, registers the notification
 * channels and prepares a group-summary builder. Both build methods fall back to a launcher
 * PendingIntent made by createContentIntent when none is stored yet, and both put their
 * notifications in the same group. buildFcmNotification makes a fresh builder for each message,
 * while buildStepNotification keeps one builder and only refreshes its title and timestamp.
 * postNotification posts a notification and then re-posts the ongoing summary under ID 0.
 * getInstance must run before any other member, because appContext is lateinit and every method
 * reads it.
 */
package analytics

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainActivity
import logger.Logger2
import logging.LoggerFactory
import notify.NotificationBuilder
import androidx.core.app.NotificationCompat.BigTextStyle

class NotificationHelper {

    private val TAG = "callenia." + NotificationHelper::class.java.simpleName

    companion object {
        /**
         * Application context read by every builder and system-service lookup. It is replaced on
         * each getInstance call, and reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var appContext: Context

        var instance: NotificationHelper? = null

        /**
         * The one helper; the first call creates the notification channels. appContext is set
         * from the context on every call.
         */
        @JvmStatic
        fun getInstance(context: Context): NotificationHelper {
            // Storing applicationContext keeps the companion from holding an Activity.
            appContext = context.applicationContext
            return instance ?: NotificationHelper().also {
                instance = it
                it.createNotificationChannels()
            }
        }
    }


    /**
     * Shared tap target set by createContentIntent; it is null until that runs, and stepBuilder
     * copies it only when that builder is first created.
     */
    private var pendingIntent: PendingIntent? 	= null
    /**
     * Group-summary builder created in createNotificationChannels and re-posted by
     * postNotification.
     */
    private var ongoingBuilder: NotificationBuilder? 				= null
    /**
     * Reused across buildStepNotification calls, so only the fields that change are set on each
     * call.
     */
    private var stepBuilder:  NotificationBuilder? 				= null


    /**
     *
     * 받은 메시지를 보여줌.
     * @param title
     * @param msg
     * @param urlString
     * @return
     */
    fun buildFcmNotification(title: String?, msg: String?, urlString: String?): Notification? {
        // Without a URL, the default launcher intent is the only tap target, so it is created here
        // if missing; with a URL, the ACTION_VIEW intent is used instead.
        if (pendingIntent == null && urlString == null) {
            Log.e(TAG, "createFcmNotification() not exist intent")
            createContentIntent(null)
        }
        Log.d(TAG, "createFcmNotification() title : $title, body : $msg, url : $urlString")

        try {
            var pendingIntentFcm : PendingIntent? = null
            urlString?.let {
                val notificationIntent = Intent(Intent.ACTION_VIEW)
                notificationIntent.data = Uri.parse(urlString)
                // FLAG_IMMUTABLE is combined in because Android 12 and later require an explicit
                // mutability flag.
                pendingIntentFcm = PendingIntent.getActivity(appContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

            // From API 26 a notification needs a channel ID; earlier versions take none.
            val builder: NotificationBuilder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                      NotificationBuilder(appContext, "run2gather_notifi")
            } else {
                NotificationBuilder(appContext, null)
            }

            builder.notification.icon        = R.drawable.ic_notification
            builder.groupKey             = "run2gather_group"
            // Auto-cancel removes the notification when tapped, and only-alert-once keeps later
            // updates silent.
            builder.setFlag(android.app.Notification.FLAG_AUTO_CANCEL,true)
            builder.setFlag(android.app.Notification.FLAG_ONLY_ALERT_ONCE,true)

            // Sort key "2" places messages after the step notification's "1" within the shared
            // group.
            builder.sortKey        = "2"
            builder.setStyle( BigTextStyle())

            builder.setContentTitle(title)
            builder.contentText = NotificationBuilder.limitCharSequenceLength(msg)
            // The URL intent is used when present; otherwise the shared launcher intent is.
            builder.contentIntent = pendingIntentFcm ?: pendingIntent

            pendingIntentFcm?.let {
                builder.setStyle(BigTextStyle())
            }

            // Any exception while building is printed and null is returned, so callers must handle
            // a null notification.
            return builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 현재 걸음수를 보여줌.
     * @param message
     * @return
     */
    fun buildStepNotification(message:String?) : Notification? {
        // The launcher intent must exist before the step builder is first created, because the
        // builder copies it only once.
        if (pendingIntent == null) {
            Log.e(TAG, "createStepNotification() not exist intent")
            createContentIntent(null)
        }

        var notification: Notification? = null

        try {
            // Fixed properties, including the content intent and the ongoing flag, are set only on
            // first creation; later calls reuse them.
            if (stepBuilder == null) {
                stepBuilder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationBuilder(appContext, "run2gather")
                } else {
                    NotificationBuilder(appContext, null)
                }

                stepBuilder?.let { builder: NotificationBuilder ->
                    builder.notification.icon        = R.drawable.ic_notification
                    builder.groupKey             = "run2gather_group"
                    builder.setFlag(android.app.Notification.FLAG_AUTO_CANCEL,false)
                    builder.setFlag(android.app.Notification.FLAG_ONLY_ALERT_ONCE,true)
                    builder.setFlag(android.app.Notification.FLAG_ONGOING_EVENT,true)

                    builder.sortKey        = "1"
                    builder.contentIntent        = pendingIntent
                    builder.visibility       = 1
                    builder.priority      = 2
                }
            }

            // Each call replaces the title with the message and stamps the current time, so the
            // shown time follows the latest update.
            stepBuilder?.let { builder: NotificationBuilder ->
                builder.setContentTitle(message)
                builder.contentText = NotificationBuilder.limitCharSequenceLength( appContext.resources.getString(R.string.notification_steps))
                builder.notification.`when` = System.currentTimeMillis()
            }

            LoggerFactory.tag(TAG)
            Logger2.info(arrayOf<Any?>())
            // Stays null if building throws; the exception is only printed.
            notification = stepBuilder?.build()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return notification
    }


    fun createNotificationChannels() {
        // Channels exist only from API 26. The service channel has its badge disabled before it is
        // registered, and the alert channel is registered as returned.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.init()
            val channel = NotificationChannels.createServiceChannel()
            NotificationChannels.disableBadge(channel)

            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.init()
            val channel = NotificationChannels.createAlertChannel()
            val mNotificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(channel)
        }

        // The summary builder is created on every API level with the same group key as the other
        // notifications. groupSummary makes it the group's parent, and the ongoing flag keeps it
        // from being swiped away.
        ongoingBuilder = NotificationBuilder(appContext, "run2gather")

        ongoingBuilder?.let { builder: NotificationBuilder ->
            builder.notification.icon        = R.drawable.ic_notification
            builder.groupKey             = "run2gather_group"

            builder.groupSummary        = true
            builder.setFlag(android.app.Notification.FLAG_ONGOING_EVENT,true)
        }
    }


    /**
     * Synchronized so that one post and the summary refresh that follows it are not interleaved
     * with another post on this helper.
     */
    @Synchronized
    fun postNotification(notificationID: Int, notification: Notification?) {
        try {
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A failure from the manager, including one caused by a null notification, is caught
            // and ignored.
            notificationManager.notify(notificationID, notification)

            ongoingBuilder?.let { builder: NotificationBuilder ->
                builder.notification.`when` = System.currentTimeMillis()

                builder.contentIntent = pendingIntent
                // The summary always uses ID 0, with a fresh timestamp and the current launcher
                // intent, so a caller posting with ID 0 has its notification replaced by the
                // summary.
                notificationManager.notify(0, builder.build())
            }
        } catch (e: Exception) {

        }
    }


    /**
     * notification tap 하면 띄울 액티비티 등록
     * @param activityClass
     */
    fun createContentIntent(activityClass: Class<*>?) {
        // A null class targets MainActivity. NEW_TASK is needed because the intent starts from a
        // non-Activity context, and SINGLE_TOP reuses the activity if it is already on top.
        val notificationIntent = when(activityClass) {
            null -> Intent(appContext, MainActivity::class.java)
            else -> Intent(appContext, activityClass)
        }
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Replaces the stored pendingIntent; builders already holding the old one, such as an
        // existing stepBuilder, keep it until they are reassigned.
        pendingIntent = PendingIntent.getActivity(appContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
