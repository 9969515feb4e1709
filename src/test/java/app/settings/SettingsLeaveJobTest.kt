package app.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.account.PasswordChangeFragment
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitMain
import app.api.awaitScreen
import app.api.confirmDialog
import app.api.findText
import app.api.myPageList
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.tapText
import app.api.tapWhenBound
import app.api.touch
import app.data.model.LoginRun2Gather
import app.databinding.DialogBinding2
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.service.StepCountService
import com.callenia.run2gather.ui.login.LoginActivity
import com.callenia.run2gather.ui.my.MyPageActivity
import com.callenia.run2gather.worker.KTWorker
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The settings page's own jobs from my page: log-out and withdrawal (confirm dialog, server call,
 * work and step service stopped, saved member gone, log-in as the only screen), the version row's
 * taps that flip the developer switch, and the email row's inquiry page.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the placeholder layouts stack every view of a screen in one column.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class SettingsLeaveJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun settingsPage(): MyPageActivity {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().settingButton }
        awaitScreen { page.shownFragment() is SettingsFragment }
        return page
    }

    /** Taps the settings row [caption], confirms its dialog and waits for the log-in screen. */
    private fun leaveBy(caption: String): Intent {
        val page = settingsPage()
        // work the app left waiting: leaving stops it
        val work = OneTimeWorkRequest.Builder(KTWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
        WorkManager.getInstance(app).enqueue(work).result.get()
        // a finger's touch on the row, the page scrolled onto it
        val row = { findText(page.window.decorView, caption) }
        awaitScreen { row()?.hasOnClickListeners() == true }
        touch(row()!!)
        page.confirmDialog()
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state)
        assertEquals(StepCountService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertNull("the saved member is gone", appRepository(app).getMyInfo())
        return login
    }

    @Test
    // the host's default window, where the page runs past its bottom
    @Config(qualifiers = "w320dp-h470dp")
    fun logOutStopsTheStepsAndOpensLogIn() {
        leaveBy("로그아웃")
        // the member is kept on the server: the phone logs in as the member it joined
        val again = runBlocking { appRepository(app).loginRun2gather(LoginRun2Gather("01012345678", appRepository(app).getUuid(), "", "")) }
        assertEquals(true, again.isRegistered)
    }

    @Test
    fun withdrawalDeletesTheMemberOnTheServer() {
        val repository = appRepository(app)
        leaveBy("회원 탈퇴")
        // the server no longer knows the phone: it logs in as a new guest who must join again
        val again = runBlocking { repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")) }
        assertTrue(again.result)
        assertEquals(false, again.isRegistered)
    }

    @Test
    fun aWithdrawalTheServerDoesNotAnswerShowsAnErrorAndStays() {
        val page = settingsPage()
        page.tapText("회원 탈퇴")
        val question = page.awaitDialog()
        server.shutdown()
        page.confirmDialog()
        // the failure's message in a dialog of its own; no log-in, the member kept
        awaitMain { page.awaitDialog() !== question }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertNotNull(appRepository(app).getMyInfo())
        assertTrue(page.shownFragment() is SettingsFragment)
    }

    @Test
    fun aCancelledLogOutKeepsTheMember() {
        val page = settingsPage()
        page.tapText("로그아웃")
        // the dialog's left button (cancel) answers LEFT
        DataBindingUtil.findBinding<DialogBinding2>(page.awaitDialog().requireView())!!.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertNotNull(appRepository(app).getMyInfo())
    }

    @Test
    fun fiveQuickTapsOnTheVersionFlipTheDeveloperSwitch() {
        val page = settingsPage()
        val repository = appRepository(app)
        val version = { page.findViewById<View>(R.id.btn_easter_eggs) }
        awaitScreen { version().hasOnClickListeners() }
        // four taps use the count up; the fifth flips the switch and saves it
        repeat(4) { version().performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(repository.getSwitchState())
        version().performClick()
        assertEquals(true, repository.getSwitchState())
        assertEquals(true, (page.shownFragment() as SettingsFragment).getViewModel().switchState.value)
    }

    @Test
    fun slowTapsOnTheVersionFlipNothing() {
        val page = settingsPage()
        val version = { page.findViewById<View>(R.id.btn_easter_eggs) }
        awaitScreen { version().hasOnClickListeners() }
        // two idle seconds after a tap put the count back to four
        repeat(6) { version().performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)) }
        assertNull(appRepository(app).getSwitchState())
    }

    @Test
    fun theEmailRowOpensTheInquiryPageWhoseButtonWritesTheMail() {
        val page = openMyPage(app)
        val inquiry = page.openSettingsRow("이메일 문의") as PasswordChangeFragment
        (inquiry.binding as app.databinding.QnaBinding).singleButton.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(app.getString(R.string.setting_qna_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
