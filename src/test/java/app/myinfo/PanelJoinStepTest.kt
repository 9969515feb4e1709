/*
 * Drives MyInfoViewModel.submitBaseInfo twice against a replacement server for one member signed
 * up in setUp. The test puts five panel answers into userInfo, submits and pumps the main looper.
 * It then expects a successful loadingEvent and an END end event. The second submit must leave
 * loadingEvent untouched and post the server's refusal message in errors.
 */
package app.myinfo

import app.api.signUp
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.appRepository
import app.panel.ui.EndType
import com.callenia.run2gather.ui.my.info.MyInfoViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * MyInfoViewModel.submitBaseInfo against the replacement server (JoinPanelCoroutine): a panel join
 * the server accepts posts the end event and its answer; a refused second join posts the server's
 * reason and no new answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelJoinStepTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() = runBlocking {
        server = ReplacementServer.startForApp()
        repository = appRepository(ApplicationProvider.getApplicationContext())
        repository.signUp("01012345678", "panelist")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Fifty rounds each advance the main looper's clock by 20 ms and sleep 10 ms, about 1 s of
     * main-thread time and 0.5 s of real time, so replies arriving off the main thread can post
     * back before the assertions run.
     */
    private fun idle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    @Test
    fun anAcceptedJoinPostsItsAnswerAndARefusedOneTheServersReason() {
        val viewModel = MyInfoViewModel(repository)
        viewModel.userInfo.value = runBlocking { repository.loadMyInfo() }!!.apply {
            panelAddress1 = "Seoul"; panelAddress2 = "Gangnam"; job = "office"; school = "college"; family = "2"
        }
        viewModel.submitBaseInfo(false)
        idle()
        val first = viewModel.loadingEvent.value!!
        assertTrue(first.content.result)
        assertEquals(EndType.END, viewModel.endEventLive.value!!.content)

        viewModel.submitBaseInfo(false)
        idle()
        // Identity, not equality: the refused second submit must post no new loadingEvent, so the
        // value stays the very object the first one posted.
        assertTrue(first === viewModel.loadingEvent.value)
        assertEquals("already a panel member", viewModel.errors.value!!.content.message)
    }
}
