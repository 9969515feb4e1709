package com.callenia.run2gather.fcm

import analytics.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push.fcm.AdvertisingIdFetcher
import timber.log.Timber

/**
 * Push messages: each one received is shown as a notification on NotificationHelper's message
 * channel; a new token goes, with the advertising id, to sendKtBleInfo2.
 */
class FirebaseReceivedService : FirebaseMessagingService() {

    private val logTag = "example.FCM"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.tag(logTag).d("onNewToken()")
        // The advertising id lookup blocks, so it runs on IO.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(
            block = AdvertisingIdFetcher(applicationContext, this, token, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Title and text come from the message's notification part, else from its data ("title",
     * "body"); data "url" makes a tap open that address.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val title = message.notification?.title ?: data["title"]
        val body = message.notification?.body ?: data["body"]
        Timber.tag(logTag).d("onMessageReceived() title : $title")
        val helper = NotificationHelper.getInstance(this)
        helper.buildFcmNotification(title, body, data["url"])?.let { notification ->
            helper.postNotification(nextId.getAndIncrement(), notification)
        }
    }

    /**
     * The beacon SDK that would register the advertising id and token is not in the tree and no
     * registry serves it, so nothing is sent; the request is logged.
     */
    fun sendKtBleInfo2(adId: String, token: String) {
        Timber.tag(logTag).d("[KT] sendKtBleInfo() $adId")
    }

    private companion object {
        // Each message gets its own id, so one does not replace another. 0 is the group summary's
        // and StepNotification.ID the step notification's; ids start well below the latter.
        val nextId = AtomicInteger(1)
    }
}
