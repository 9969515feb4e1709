/*
 * Collects a notification's settings in mutable fields and a raw Notification, then copies all of
 * them into one NotificationCompat.Builder. Callers set the icon, time and flags on notification
 * and the other fields directly. build() must come last, because nothing reaches the compat
 * builder until it runs.
 */
package notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * The notification builder NotificationHelper fills field by field. notification carries the icon,
 * time and flags; build() hands everything to NotificationCompat.Builder. A null channel (before
 * Android O) builds without one.
 */
class NotificationBuilder(context: Context, channelId: String?) {
    private val compat =
        if (channelId != null) NotificationCompat.Builder(context, channelId) else NotificationCompat.Builder(context)

    @JvmField
    val notification = Notification()

    var groupKey: String? = null
    var sortKey: String? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var visibility = Notification.VISIBILITY_PRIVATE
    var priority = Notification.PRIORITY_DEFAULT
    var groupSummary = false

    private var contentTitle: CharSequence? = null
    private var style: NotificationCompat.BigTextStyle? = null

    /**
     * Sets or clears only the mask's bits. For example, mask FLAG_AUTO_CANCEL with value false
     * clears that bit and keeps the others. build() reads back only the auto-cancel,
     * only-alert-once and ongoing bits.
     */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun setStyle(style: NotificationCompat.BigTextStyle) {
        this.style = style
    }

    /**
     * Titles longer than 5 * 1024 characters are cut to that length, while contentText is stored
     * as given.
     */
    fun setContentTitle(title: CharSequence?) {
        contentTitle = limitCharSequenceLength(title)
    }

    /**
     * Every call reuses the same compat builder, so each build starts from what earlier calls left
     * on it.
     */
    fun build(): Notification =
        compat.setSmallIcon(notification.icon)
            .setWhen(notification.`when`)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
            .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
            .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setGroup(groupKey)
            .setSortKey(sortKey)
            .setGroupSummary(groupSummary)
            .setVisibility(visibility)
            .setPriority(priority)
            .setStyle(style)
            .build()

    companion object {
        // The longest text a notification keeps.
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        // A null or short text comes back unchanged, and a 6000-character text becomes its first
        // 5120 characters.
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
