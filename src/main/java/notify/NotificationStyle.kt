package notify

import androidx.core.app.NotificationCompat

/** The expanding text style of NotificationHelper's messages. */
typealias NotificationStyle = NotificationCompat.BigTextStyle
