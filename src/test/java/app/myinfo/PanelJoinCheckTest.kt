package app.myinfo

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.signUp
import app.panel.ui.PanelJoinCheckJob
import com.callenia.run2gather.ui.panel.PanelJoinViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The panel join intro's check (PanelJoinCheckJob) against the replacement server: a member who
 * never left the panel may join; one who left it today is refused with 1301 and the 30 days left,
 * which the intro page's dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelJoinCheckTest {
    private lateinit var server: ReplacementServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun check(): PanelJoinViewModel {
        val model = PanelJoinViewModel(appRepository(context))
        runBlocking { PanelJoinCheckJob(model).run() }
        return model
    }

    @Test
    fun aMemberWhoNeverLeftMayJoin() {
        runBlocking { appRepository(context).signUp("01012345678", "panelist") }
        val model = check()
        assertEquals(false, model.checkNeeded.value)
        assertNull(model.guideUrlLive.value)
    }

    @Test
    fun aMemberWhoLeftTodayIsRefusedWithTheDaysLeft() {
        val repository = appRepository(context)
        runBlocking {
            repository.signUp("01012345678", "panelist")
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
            assertTrue(repository.requestQuit().result)
        }
        val model = check()
        val answer = model.joinResult.value!!.content
        assertFalse(answer.result)
        assertEquals("1301", answer.resultCode)
        assertEquals(30, answer.rejoinDay)
        // the refusal goes to the intro page's dialog, and the check stays needed
        assertEquals(answer, model.guideUrlLive.value!!.content)
        assertNull(model.checkNeeded.value)
    }
}
