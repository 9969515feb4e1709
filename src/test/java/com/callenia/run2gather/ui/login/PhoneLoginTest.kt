/*
 * Drives the log-in screen against a ReplacementServer that each test starts and stops, with
 * READ_PHONE_STATE granted and a SIM line number set before any screen is built. screenAfterLogin
 * builds the screen, clicks its button, runs the main looper until an activity start is recorded,
 * and then takes that start, so the first two tests compare only the class of the screen reached.
 * The member test first signs up the number the log-in is expected to send. The unknown-number
 * test signs up nothing. The third test removes the permission and the number before it builds its
 * own screen.
 */
package com.callenia.run2gather.ui.login

import android.Manifest
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitMain
import app.api.findText
import app.api.signUp
import app.api.startWorkManager
import app.api.tapWhenBound
import app.databinding.LoginBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.join.JoinActivity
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

/**
 * Log-in with the phone's own number from the log-in screen's button: the number is read from the
 * SIM (+82 form made national), sent to the replacement server, and a member goes on to the main
 * screen while an unknown number goes on to join.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class PhoneLoginTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        // The line number can only be read with this permission, and both must be in place before
        // a test builds LoginActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setLine1Number("+82 10-1234-5678")
    }

    @After
    fun tearDown() = server.shutdown()

    /** Taps the log-in button and returns the screen that the log-in opens. */
    private fun screenAfterLogin(): String? {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.binding as LoginBinding).loginButton.performClick()
        // Peeking leaves the recorded start in the queue, so the next line can still take it and
        // return its class name.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun aMemberLogsInWithThePhoneNumberAndOpensTheMainScreen() {
        // The member test passes only if the log-in sends this national number for the SIM's line
        // number. The same log-in with no sign-up is expected to open JoinActivity instead.
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
        assertEquals(MainActivity::class.java.name, screenAfterLogin())
    }

    @Test
    fun anUnknownPhoneNumberGoesOnToJoin() {
        assertEquals(JoinActivity::class.java.name, screenAfterLogin())
    }

    @Test
    fun withOnlyTheNumbersPermissionAndNoNumberTheLogInAsksToCheckTheSim() {
        // This undoes setUp's grant, so only READ_PHONE_NUMBERS is held. The line number and the
        // subscription manager's phone-state access are then cleared, leaving no number to read.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(null)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setReadPhoneStatePermission(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tapWhenBound { (login.binding as LoginBinding).loginButton }
        // The dialog's view must show the SIM error text; a dialog with any other message fails
        // here.
        assertNotNull(findText(login.awaitDialog().requireView(), app.getString(R.string.login_error_usim)))
    }
}
