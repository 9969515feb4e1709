/*
 * Builds a RankingListViewModel directly over the repository, with no screen, after one member
 * signs up on a ReplacementServer that each test starts for itself. The view model's loads answer
 * asynchronously, so settle pumps the main looper until a statistic or an error arrives, and the
 * assertions read finished values.
 */
package app.ranking

import app.api.signUp
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.appRepository
import com.callenia.run2gather.ui.ranking.RankingListViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The ranking list's tabs (RankingListViewModel.loadRanking through RankingListLoader) against the
 * replacement server: with no tab chosen nothing loads; tab 0 loads the whole ranking, lists its
 * members and announces the statistic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingListTabTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi

    @Before
    fun setUp() = runBlocking {
        server = ReplacementServer.startForApp()
        repository = appRepository(ApplicationProvider.getApplicationContext())
        repository.signUp("01012345678", "runner")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each round idles the main looper for 20 ms of virtual time and sleeps 10 ms of real time for
     * the server. The loop stops once statistic or errors is set. After 200 rounds, about 4 s
     * virtual and 2 s real, it gives up without failing and leaves the judgement to the
     * assertions.
     */
    private fun settle(viewModel: RankingListViewModel) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (viewModel.statistic.value != null || viewModel.errors.value != null) break
            Thread.sleep(10)
        }
    }

    @Test
    fun withoutATabNothingLoadsAndTabZeroListsTheRanking() {
        val viewModel = RankingListViewModel(repository)
        // No tab has been chosen yet, so address is still null after settling.
        settle(viewModel)
        assertNull(viewModel.address.value)

        // Choosing tab 0 before loadRanking is what lets the load run.
        viewModel.mutableGroupName.value = 0
        viewModel.loadRanking(refresh = true)
        settle(viewModel)
        assertNull(viewModel.errors.value)
        // address holds the load's answer, whose result flag must be true.
        assertTrue(viewModel.address.value!!.result)
        // Only runner signed up, so the rows in gender hold that one nickname.
        assertEquals(listOf("runner"), viewModel.gender.value!!.map { it.nickName })
    }
}
