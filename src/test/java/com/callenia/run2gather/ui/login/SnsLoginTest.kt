package com.callenia.run2gather.ui.login

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitMain
import app.api.findText
import app.api.tapWhenBound
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBinding2
import com.callenia.run2gather.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * Log-in with Kakao and Naver from the log-in screen's buttons (each named by its description and
 * the word beside it) through the sign-in stand-ins: the account's id goes to the replacement
 * server, a member opens the main screen, an unknown account goes on to join, and a cancelled
 * sign-in stays on log-in with its message.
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

    /**
     * Taps the log-in screen's button described by [word] (string id), whose word shows beside it;
     * returns the screen and what it opened.
     */
    private fun tap(word: Int): Pair<LoginActivity, String?> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(findText(login.window.decorView, app.getString(word)) != null)
        val described = ArrayList<View>().also { login.window.decorView.findViewsWithText(it, app.getString(word), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        assertEquals(1, described.size)
        tapWhenBound { described[0] }
        awaitMain { shadowOf(app).peekNextStartedActivity() != null || login.supportFragmentManager.fragments.isNotEmpty() }
        return login to shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun aKakaoMemberOpensTheMainScreen() {
        snsMember(SocialProvider.KAKAO, "4711")
        StubSignIn.setKakaoAccount(4711, "runner@example.com")
        val (login, opened) = tap(R.string.login_kakao)
        assertEquals(MainActivity::class.java.name, opened)
        // Kakao and Naver show placeholders of their own colours.
        val binding = login.binding as LoginBinding
        val colour = { button: View -> ((button as ImageButton).drawable as GradientDrawable).color!!.defaultColor }
        assertNotEquals(colour(binding.helpButton), colour(binding.closeButton))
    }

    @Test
    fun anUnknownKakaoAccountGoesOnToJoin() {
        StubSignIn.setKakaoAccount(4712, null)
        assertEquals(JoinActivity::class.java.name, tap(R.string.login_kakao).second)
    }

    @Test
    fun aCancelledKakaoSignInStaysOnLogInWithItsMessage() {
        val (login, opened) = tap(R.string.login_kakao)
        assertNull(opened)
        val dialog = login.awaitDialog().requireView()
        awaitMain { findText(dialog, app.getString(R.string.login_err_cancel)) != null }
        // One button, the confirm: no blank second button.
        assertEquals(app.getString(R.string.action_confirm), DataBindingUtil.findBinding<DialogBinding2>(dialog)!!.confirmButton.text.toString())
        assertFalse(DataBindingUtil.findBinding<DialogBinding2>(dialog)!!.cancelButton.isShown)
    }

    /** Each control the log-in screen shows answers a tap: none takes one to do nothing. */
    @Test
    fun everyShownControlAnswersATap() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        awaitMain { (login.binding as LoginBinding).loginButton.hasOnClickListeners() }
        fun dead(view: View): List<View> = listOf(view).filter { it.isShown && it.isClickable && !it.hasOnClickListeners() } +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { dead(group.getChildAt(it)) } } ?: listOf())
        assertEquals(listOf<View>(), dead(login.window.decorView))
    }

    @Test
    fun aNaverMemberOpensTheMainScreen() {
        snsMember(SocialProvider.NAVER, "naver-n-1")
        StubSignIn.setNaverAccount("n-1")
        assertEquals(MainActivity::class.java.name, tap(R.string.login_naver).second)
    }

    @Test
    fun aCancelledNaverSignInStaysOnLogIn() {
        val (login, opened) = tap(R.string.login_naver)
        assertNull(opened)
        login.awaitDialog()
    }
}
