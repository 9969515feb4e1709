package com.callenia.run2gather.ui.splash

import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.tapWhenBound
import app.api.cutTexts
import app.databinding.ButtonTextBinding
import app.dialog.InspectionDialog
import com.callenia.run2gather.R
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.signUp
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.login.LoginActivity
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer

/**
 * The launcher's routes against the replacement server, with the permissions the splash asks for
 * already granted: a new install ends on the login screen, a registered member on the main screen,
 * and while the server is under inspection the splash shows its notice.
 * The splash moves on after its 2 s pause (a Timer), so the main looper is run until a screen is
 * started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class StartRoutesTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        // The splash enqueues its user-info worker: startAppServer starts WorkManager as the manifest's startup provider does.
        server = startAppServer(app)
    }

    @After
    fun tearDown() = server.shutdown()

    /** The screen the splash opens (after its 2 s pause). */
    private fun screenAfterSplash(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun aNewInstallOpensTheLoginScreen() {
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }

    @Test
    // A phone's screen (720x1560 px), its texts measured as drawn: the dialog's width is set by them
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMaintenanceNoticeShowsWithAWordOnItsButtonWhichClosesTheApp() {
        server.inspection = "Closed for maintenance until 06:00"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { splash.supportFragmentManager.fragments.any { it is InspectionDialog && it.view != null } }
        val notice = DataBindingUtil.findBinding<ButtonTextBinding>(splash.supportFragmentManager.fragments.first { it is InspectionDialog }.requireView())!!
        assertEquals("Closed for maintenance until 06:00", notice.labelText.text.toString())
        // It reads whole, in the notice's scroll box.
        assertEquals(listOf<String>(), cutTexts(notice.root))
        val box = android.graphics.Rect().also { notice.root.findViewById<android.view.View>(R.id.scroll_content).getGlobalVisibleRect(it) }
        val message = android.graphics.Rect().also { notice.labelText.getGlobalVisibleRect(it) }
        assertTrue(box.contains(message))
        assertEquals(app.getString(R.string.action_confirm), notice.actionButton.text.toString())
        tapWhenBound { notice.actionButton }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aRegisteredMemberOpensTheMainScreen() {
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }
}
