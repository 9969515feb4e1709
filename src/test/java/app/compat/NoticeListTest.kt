/*
 * Drives NoticeViewModel directly, without a screen, against a replacement server started for each
 * test instance and shut down after it. Each load goes through titlesAfter, which waits for the
 * listUpdated flag and then reads the Notice titles out of noticeList.
 */
package app.compat

import app.api.signUp
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.data.model.Notice
import com.callenia.run2gather.ui.notice.NoticeViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The notice list through NoticeViewModel and NoticeRefreshCoroutine with the app's repository
 * against the replacement server: the list shows the notices of the chosen type, and choosing
 * another type replaces it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeListTest {
    private val server = ReplacementServer.startForApp()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Setting listUpdated to false before the load stops a true left by an earlier load from
     * ending the wait at once. The loop then idles the main looper up to 200 times in 20 ms steps,
     * and the assertion fails if the flag never turns true.
     */
    private fun NoticeViewModel.titlesAfter(load: NoticeViewModel.() -> Unit): List<String?> {
        listUpdated.value = false
        load()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (listUpdated.value == true) break
            // The real sleep gives work outside the main looper time to advance between idles.
            Thread.sleep(10)
        }
        assertTrue(listUpdated.value!!)
        return noticeList.value!!.filterIsInstance<Notice>().map { it.title }
    }

    @Test
    fun theListFollowsTheChosenType() {
        val repository = appRepository(ApplicationProvider.getApplicationContext())
        // notices are read by a member
        runBlocking {
            repository.signUp("01012345678", "reader")
        }
        val viewModel = NoticeViewModel(repository)
        val notices = viewModel.titlesAfter { requestNotices(true) }
        // Compared as a set, so the order of the two notices is not checked.
        assertEquals(setOf("Welcome", "Shop opening"), notices.toSet())
        assertEquals(listOf("How are steps counted?"), viewModel.titlesAfter { loadNotices(true, HelpPageType.TYPE_FAQ) })
        assertEquals(HelpPageType.TYPE_FAQ, viewModel.typeFilterLive.value)
    }
}
