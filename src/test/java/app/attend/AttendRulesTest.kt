/*
 * Checks the daily attendance rule against a signed-up member through the repository, and checks
 * how AttendViewModel files attended days into its four reward-tier lists.
 */
package app.attend

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.appRepository
import app.api.signUp
import com.callenia.run2gather.ui.attend.AttendViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The rules the attendance screens rest on: one attendance a day, and the calendar's reward tiers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttendRulesTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
        // Each test starts with a signed-up member, so postAttend acts for that member.
        runBlocking { repository.signUp("01012345678", "walker") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun attendingTwiceInADayIsRefused() = runBlocking {
        val first = repository.postAttend()
        assertTrue(first.result)
        assertTrue(first.point > 0)
        assertFalse(repository.postAttend().result)
        // The day's reward is one of the calendar's tiers, so the attended day is marked.
        val viewModel = AttendViewModel(repository)
        viewModel.markAttended(1, first.point)
        // Exactly one tier list holds the day, so the server's reward matched one of the
        // calendar's tiers.
        assertEquals(1, (viewModel.days60Percent + viewModel.days70Percent + viewModel.days80Percent + viewModel.days90Percent).size)
    }

    @Test
    fun anAttendedDayGoesInTheTierOfItsReward() {
        val viewModel = AttendViewModel(repository)
        viewModel.markAttended(3, 60)
        viewModel.markAttended(4, 90)
        // A reward outside the four tiers decorates no day.
        viewModel.markAttended(5, 75)
        assertEquals(listOf(3), viewModel.days60Percent)
        assertEquals(listOf(4), viewModel.days90Percent)
        assertTrue(viewModel.days70Percent.isEmpty() && viewModel.days80Percent.isEmpty())
        // Marking days only fills the tier lists; on a fresh view model canAttend stays true.
        assertTrue(viewModel.canAttend.value!!)
    }
}
