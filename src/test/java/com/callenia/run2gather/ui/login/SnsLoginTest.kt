package com.callenia.run2gather.ui.login

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitMain
import app.api.findText
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBinding2
import com.callenia.run2gather.R
import org.junit.Assert.assertFalse
import app.api.startWorkManager
import app.data.model.Join
import app.data.model.LoginSns
import app.data.model.SocialProvider
import app.databinding.LoginBinding
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.join.JoinActivity
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer
import standin.StubSignIn

/**
 * Log-in with Kakao and Naver from the log-in screen's buttons through the sign-in stand-ins: the
 * account's id goes to the replacement server, a member opens the main screen, an unknown account
 * goes on to join, and a cancelled sign-in stays on log-in with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class SnsLoginTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
    }

    @After
    fun tearDown() {
        StubSignIn.reset()
        server.shutdown()
    }

    /** A member who joined with the social account [snsId] of [provider]. */
    private fun snsMember(provider: SocialProvider, snsId: String) = runBlocking {
        val repository = appRepository(app)
        assertTrue(repository.loginSns(LoginSns(provider, snsId, repository.getUuid(), "", "")).result)
        assertTrue(repository.join(Join("sns runner", "", "170", "60", "Seoul", "Gangnam", "", snsId, provider)).result)
    }

    /** Taps the button [button] picks on the log-in screen; returns the screen and what it opened. */
    private fun tap(button: (LoginBinding) -> View): Pair<LoginActivity, String?> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        button(login.binding as LoginBinding).performClick()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null || login.supportFragmentManager.fragments.isNotEmpty() }
        return login to shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun aKakaoMemberOpensTheMainScreen() {
        snsMember(SocialProvider.KAKAO, "4711")
        StubSignIn.setKakaoAccount(4711, "runner@example.com")
        assertEquals(MainActivity::class.java.name, tap { it.helpButton }.second)
    }

    @Test
    fun anUnknownKakaoAccountGoesOnToJoin() {
        StubSignIn.setKakaoAccount(4712, null)
        assertEquals(JoinActivity::class.java.name, tap { it.helpButton }.second)
    }

    @Test
    fun aCancelledKakaoSignInStaysOnLogInWithItsMessage() {
        val (login, opened) = tap { it.helpButton }
        assertNull(opened)
        val dialog = login.awaitDialog().requireView()
        awaitMain { findText(dialog, app.getString(R.string.login_err_cancel)) != null }
        // One button, the confirm: no blank second button.
        assertEquals(app.getString(R.string.action_confirm), DataBindingUtil.findBinding<DialogBinding2>(dialog)!!.confirmButton.text.toString())
        assertFalse(DataBindingUtil.findBinding<DialogBinding2>(dialog)!!.cancelButton.isShown)
    }

    @Test
    fun aNaverMemberOpensTheMainScreen() {
        snsMember(SocialProvider.NAVER, "naver-n-1")
        StubSignIn.setNaverAccount("n-1")
        assertEquals(MainActivity::class.java.name, tap { it.closeButton }.second)
    }

    @Test
    fun aCancelledNaverSignInStaysOnLogIn() {
        val (login, opened) = tap { it.closeButton }
        assertNull(opened)
        login.awaitDialog()
    }
}
