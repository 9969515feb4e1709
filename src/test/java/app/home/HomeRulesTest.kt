/*
 * Checks the home tab's rules by driving the app's repository and view models directly against a
 * replacement server started for each test, with no screen opened. Each test signs up a new
 * member, whose point total starts at 100, sets today's step count, and loads home data before it
 * claims a mission or reads a view model. View-model results arrive as LiveData values, so the
 * tests poll them with awaitMain on the main looper. Missions are checked against a 5,000-step
 * target with 6,000 steps (reached) or 4,000 (short).
 */
package app.home

import app.api.signUp
import app.api.awaitMain
import app.api.appRepository
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.DialogRepository
import app.remote.ApiCoroutineService
import app.remote.FontHolder
import app.remote.MemberApi
import app.remote.NetworkErrorInterceptor
import app.remote.ServerAddress
import app.remote.TagApi
import app.resource.ResourceDataSource
import app.steps.StepRepository
import app.storage.LocalDataSource
import app.storage.PreferenceStore
import com.callenia.run2gather.data.room.StepDatabase
import app.challenge.detail.cancelChallenge
import app.challenge.detail.joinChallenge
import app.data.model.Challenge
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel
import com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.callenia.run2gather.ui.main.home.MissionCardViewModel
import com.callenia.run2gather.ui.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.ReplacementServer

/** The rules the home tab's jobs rest on, through the app's repository and view models against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRulesTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() {
        // Started before every test and shut down after it in tearDown.
        server = ReplacementServer.startForApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
        runBlocking {
            // Both point totals below rest on this sign-up's 100 points: 110 after a paid 10-point
            // mission, and 100 when a claim is refused.
            repository.signUp("01012345678", "walker")
        }
    }

    @After
    fun tearDown() = server.shutdown()


    @Test
    fun aClaimedMissionCannotBeClaimedAgain() = runBlocking {
        repository.setTodayTotalSteps(6000)
        repository.getHomeData()
        assertEquals(10, repository.completeMission().point)
        // The same day's mission claimed a second time.
        val again = repository.completeMission()
        assertFalse(again.isSuccess)
        assertEquals("1101", again.resultCode)
        // 100 from sign-up plus the first claim's 10: the refused second claim adds nothing.
        assertEquals(110, repository.fetchPoints().totalCurrentPoint)
    }

    @Test
    fun aMissionShortOfItsStepsIsRefused() = runBlocking {
        repository.setTodayTotalSteps(4000)
        repository.getHomeData()
        // 4,000 of the 5,000-step target is refused with code "1102", unlike the repeat claim's
        // "1101".
        assertEquals("1102", repository.completeMission().resultCode)
        assertEquals(100, repository.fetchPoints().totalCurrentPoint)
    }

    @Test
    fun theMissionCardShowsTheStepsLeft() {
        runBlocking {
            repository.setTodayTotalSteps(4000)
            repository.getHomeData()
        }
        val viewModel = MissionCardViewModel(repository)
        // The card loads asynchronously, so the test waits for cardState before reading the
        // labels.
        viewModel.refresh()
        awaitMain { viewModel.cardState.value != null }
        assertEquals("+10", viewModel.items.value)
        // 5,000 target minus 4,000 steps is 1,000 left, written with a thousands separator before
        // the step word.
        assertEquals("1,000 " + repository.getString(com.callenia.run2gather.R.string.home_step), viewModel.missionState.value)
    }

    @Test
    fun theChallengeListLoadsItsFirstPage() {
        val viewModel = ChallengeListViewModel(repository)
        viewModel.loadChallenges(null, true)
        awaitMain { viewModel.list.value != null }
        assertTrue(viewModel.loading.value!!.isNotEmpty())
        // A single page has been loaded after the first call.
        assertEquals(1, viewModel.pageSize.value)
        // a second page starts only once the first is full
        viewModel.loadChallenges(null, false)
        // Still 1, so the second call loaded no further page.
        assertEquals(1, viewModel.pageSize.value)
    }

    @Test
    fun aChallengeIsJoinedOnceAndCanBeCancelled() {
        val list = ChallengeListViewModel(repository)
        list.loadChallenges(null, true)
        awaitMain { list.list.value != null }
        val detail = ChallengeDetailViewModel(repository)
        // The detail view model takes its challenge through its comments value; the first
        // point-reward ("P") challenge from the list is used.
        detail.comments.value = list.loading.value!!.first { it.rewardType == "P" }
        detail.viewModelScope.launch { detail.joinChallenge(null, null) }
        // The first join sets shared.
        awaitMain { detail.shared.value != null }
        detail.viewModelScope.launch { detail.joinChallenge(null, null) }
        // A second join of the same challenge sets errors instead.
        awaitMain { detail.errors.value != null }
        detail.viewModelScope.launch { detail.cancelChallenge() }
        // Cancelling the joined challenge reports through error.
        awaitMain { detail.error.value != null }
    }

    @Test
    fun theHomeTabShowsWhatTheServerComputed() {
        runBlocking { repository.setTodayTotalSteps(6000) }
        val viewModel = HomeViewModel(repository)
        viewModel.refreshData(0)
        awaitMain { viewModel.homeLoadedEvent.value != null }
        val step = repository.getString(com.callenia.run2gather.R.string.home_step)
        // Only the sign-up's 100 points, since nothing has been claimed yet.
        assertEquals("100", viewModel.pointText.value)
        assertEquals("5000 $step", viewModel.stepLabel.value)
        // 6000 steps reach the target, and the mission's points are still to be taken
        assertEquals(true, viewModel.isFinishedState.value)
        assertEquals(true, viewModel.isActiveState.value)
        // 6,000 steps against a 5,000 target would be 120 percent; the progress shows 100f.
        assertEquals(100f, viewModel.progress.value)
        assertEquals(repository.getString(com.callenia.run2gather.R.string.home_mission_complete), viewModel.statusText.value.toString())
        // a second load while the first holds the guard loads nothing
        viewModel.homeLoadedEvent.value = null
        viewModel.refreshData(0)
        // Idling the main looper runs everything posted so far, so a still-null event proves the
        // second call loaded nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, viewModel.homeLoadedEvent.value)
    }

    @Test
    fun aClaimedMissionShowsOnTheNextSwipeReload() {
        runBlocking { repository.setTodayTotalSteps(6000) }
        val viewModel = HomeViewModel(repository)
        viewModel.refreshData(0)
        awaitMain { viewModel.homeLoadedEvent.value != null }
        assertEquals(true, viewModel.isActiveState.value)
        // the claim the mission button sends (app.home.requestMissionComplete)
        runBlocking { assertEquals(10, repository.completeMission().point) }
        // the swipe refresh reloads at once, past the guard of the first load
        viewModel.homeLoadedEvent.value = null
        viewModel.load(0, true)
        awaitMain { viewModel.homeLoadedEvent.value != null }
        // 100 from sign-up plus the mission's 10.
        assertEquals("110", viewModel.pointText.value)
        assertEquals(true, viewModel.isFinishedState.value)
        // The target is still reached, but the paid mission is no longer active.
        assertEquals(false, viewModel.isActiveState.value)
    }

    @Test
    fun aMissionShortOfItsStepsOffersItsPointsWithTheMissionPlus() {
        runBlocking { repository.setTodayTotalSteps(4000) }
        val viewModel = HomeViewModel(repository)
        viewModel.refreshData(0)
        awaitMain { viewModel.homeLoadedEvent.value != null }
        // 4,000 steps fall short of the 5,000 target.
        assertEquals(false, viewModel.isFinishedState.value)
        // the mission's 10 points and the mission plus's 5
        val status = "5,000" + repository.getString(com.callenia.run2gather.R.string.home_step) +
            repository.getString(com.callenia.run2gather.R.string.home_mission_step_suffix) + "\n15P" +
            repository.getString(com.callenia.run2gather.R.string.home_mission_step_complete_suffix)
        assertEquals(status, viewModel.statusText.value.toString())
        // The obtain label shows the same sum split as "10(+5)" inside its format string.
        assertEquals(String.format(repository.getString(com.callenia.run2gather.R.string.home_mission_obtain), "10(+5)"), viewModel.obtainLabel.value)
    }
}
