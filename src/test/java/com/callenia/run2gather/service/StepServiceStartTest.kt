/*
 * Starts the main activity for a freshly signed-up user, waits until it shows the home fragment,
 * and takes the service start the activity recorded. That intent is then used to create the step
 * service, which must go foreground with the step notification's id and post that notification.
 * Per-process singletons are cleared and a replacement server is started before each test, and the
 * server is shut down after it.
 */
package com.callenia.run2gather.service

import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.NotificationHelper
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startAppServer
import app.home.HomeFragment
import app.steps2.DateChangeReceiver
import app.steps2.ForegroundServiceController
import app.steps2.StepManager
import app.steps2.StepNotification
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The main screen starts the step service in the foreground, and the service shows its step notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class StepServiceStartTest {
    private lateinit var server: ReplacementServer
    /**
     * A getter, so each use fetches the current test's application instead of holding one
     * instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        StepManager.instance = null
        NotificationHelper.instance = null
        ForegroundServiceController.instance = null
        DateChangeReceiver.instance = null
        // The server is started per test and bound to this application, so sign-up and the main
        // screen talk to it.
        server = startAppServer(app)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theMainScreenStartsTheStepService() {
        runBlocking { appRepository(app).signUp("01055501234", "stepper") }
        // setup takes the activity through create, start and resume, which is where the service
        // start is requested.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits on the main thread until the current fragment is the home fragment, so the
        // activity has finished its opening work.
        awaitMain { main.get().currentFragment is HomeFragment }

        // Notifications are on (API 35), so the main screen starts the service as it opens.
        val intent = shadowOf(app).nextStartedService
        assertNotNull(intent)
        assertEquals(StepCountService::class.java.name, intent.component!!.className)
        // The reason extra names the path inside the main activity that asked for the service.
        assertEquals("MainActivity startService(checkAndroid13)", intent.getStringExtra("reason"))

        // The service is built from the recorded intent, so it sees the same extras as on a
        // device.
        val service = Robolectric.buildService(StepCountService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        // The id of the last notification the service posted with startForeground.
        assertEquals(StepNotification.ID, shadowOf(service).lastForegroundNotificationId)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(StepNotification.ID)
        assertNotNull(shown)
        service.onDestroy()
        // Takes the activity back down through pause, stop and destroy after the service is torn
        // down.
        main.pause().stop().destroy()
    }
}
