/*
 * Drives the push message service with messaging-event intents built the way the messaging library
 * delivers them, then finds the posted notification by its title. Keys with the gcm.notification.
 * prefix make a notification message, while plain keys make a data-only message whose title, body
 * and url the service reads itself. Each test clears the notification helper singleton first, so
 * the channel is created anew in that test.
 */
package com.callenia.run2gather.fcm

import analytics.NotificationHelper
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseReceivedServiceTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    // The helper lives once per process; each test here is a new process for the app.
    @Before
    fun newProcess() {
        NotificationHelper.instance = null
    }

    /**
     * Each pair becomes a string extra; the service is created and handed one start command with
     * flags 0 and start id 1, which is how the message reaches it.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(app, FirebaseReceivedService::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(FirebaseReceivedService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aPushMessageIsPostedOnTheMessageChannel() {
        push("gcm.notification.title" to "Weekly ranking", "gcm.notification.body" to "You moved up 3 places")

        val manager = app.getSystemService(NotificationManager::class.java)!!
        // single fails if no notification, or more than one, carries this title.
        val posted = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle == "Weekly ranking" }
        assertEquals("You moved up 3 places", shadowOf(posted).contentText)
        assertEquals("run2gather_notifi", posted.channelId)
        // The channel must exist as well, since a notification posted on an unknown channel would
        // not be shown on a device.
        assertNotNull(manager.getNotificationChannel("run2gather_notifi"))
    }

    @Test
    fun aDataOnlyMessageTakesTitleAndBodyFromItsData() {
        // No gcm.notification. keys here, so title and body come only from the data, and the url
        // decides what a tap opens.
        push("title" to "Event", "body" to "A new challenge opened", "url" to "https://example.com/event")

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentTitle == "Event" }
        assertEquals("A new challenge opened", shadowOf(posted).contentText)
        // The message's address, not the app's main screen, opens on a tap.
        assertEquals(Intent.ACTION_VIEW, shadowOf(posted.contentIntent).savedIntent.action)
    }
}
