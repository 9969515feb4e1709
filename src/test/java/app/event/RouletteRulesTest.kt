/*
 * Each test starts with a freshly started replacement server and a newly signed-up member whose
 * view model has already loaded a roulette game. A spin starts when a OneShotEvent is posted to
 * startRoulette. The result is then read from reward and errors, and from the point balance the
 * server reports. balance() always asks the repository, so payouts are checked against the
 * server's total and not against view-model state.
 */
package app.event

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.data.model.Roulette
import com.callenia.run2gather.ui.main.event.EventViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The roulette through EventViewModel against the replacement server: the server draws the prize
 * with the game's detail, the wheel stops on the drawn segment, and reporting the play pays
 * exactly the drawn points, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouletteRulesTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: AppSettingsApi
    private lateinit var vm: EventViewModel

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        repository = appRepository(context)
        runBlocking { repository.signUp("01012345678", "walker") }
        vm = EventViewModel(repository)
        // The game is configured before initRoulette asks for it. The request finishes
        // asynchronously, so setUp waits on the main looper until selectedBenefit is filled.
        vm.setGameInfo(false, 1, 1, 0)
        vm.initRoulette()
        awaitMain { vm.selectedBenefit.value != null }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Blocks the test thread on a fetch of the member's point total, so each check compares what
     * the server actually paid.
     */
    private fun balance() = runBlocking { repository.fetchPoints().totalCurrentPoint }

    @Test
    fun spinPaysTheDrawnPrize() {
        val game = vm.selectedBenefit.value!!
        @Suppress("UNCHECKED_CAST")
        val won = (game.degreeList as List<Roulette>).single { it.id == game.winRouletteId }
        assertEquals(won.prizePoint, game.winningPoint)
        val before = balance()

        // maxRotation is already set when the setter returns, so the wheel's turn is decided
        // synchronously. The payout arrives later, which is why reward is awaited.
        vm.startRoulette.value = OneShotEvent(true)
        assertTrue(vm.maxRotation.value!!.content)
        awaitMain { vm.reward.value != null }

        assertEquals(game.winningPoint, vm.reward.value)
        assertEquals(before + game.winningPoint, balance())
    }

    @Test
    fun aSecondSpinOfTheSameDrawIsRefused() {
        vm.startRoulette.value = OneShotEvent(true)
        awaitMain { vm.reward.value != null }
        val after = balance()

        // Posting the start again replays the same draw. The server refuses the second report,
        // which shows up in errors, and the balance stays at the value read after the first
        // payout.
        vm.startRoulette.value = OneShotEvent(true)
        awaitMain { vm.errors.value != null }

        assertNotNull(vm.errors.value)
        assertEquals(after, balance())
    }
}
