package app.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.closeMainScreen
import app.api.findText
import app.api.onWindow
import app.api.openMainScreen
import app.api.shownPlaceholders
import app.api.shownTexts
import app.api.signUp
import app.api.startAppServer
import app.api.startedScreen
import app.api.tapRow
import app.api.touch
import app.model.IconTextItem
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.main.home.MissionCardActivity
import com.wajahatkarim3.easyflipview.EasyFlipView
import databinding.MissionCardBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The mission card screen from the home list's mission card row: the cards show their picture, the card tapped
 * turns over to its reward, comes to the front, and the server pays its points once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class MissionCardFlipTest {
    private lateinit var server: ReplacementServer
    private lateinit var main: ActivityController<MainActivity>
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
        main = openMainScreen()
    }

    @After
    fun tearDown() = closeMainScreen(main, server)

    @Test
    fun aFlippedCardComesToTheFrontAndIsPaid() {
        (main.get().currentFragment as HomeFragment).tapRow { it is IconTextItem && it.type == 2 }
        val screen = startedScreen(app, MissionCardActivity::class.java)
        val binding = screen.binding as MissionCardBinding
        val cards = listOf(binding.flipCard1, binding.flipCard2, binding.flipCard3, binding.flipCard4)
        // the screen tells the member what to do with the cards, with no layout's placeholder word
        assertNotNull(findText(binding.root, screen.getString(R.string.mission_card_guide)))
        assertEquals(listOf<String>(), shownPlaceholders(binding.root))
        // each card shows its picture, no reward's words
        assertEquals(List(4) { listOf<String>() }, cards.map { shownTexts(it) })
        assertTrue(onWindow(binding.flipCard2))
        touch(binding.flipCard2)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            binding.flipCard2.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(binding.flipCard2, binding.rootLayout.getChildAt(binding.rootLayout.childCount - 1))
        // the picked card shows its reward, the others still their picture
        val reward = listOf(screen.viewModel.items.value!!, screen.viewModel.missionState.value!!)
        assertTrue(shownTexts(binding.flipCard2).containsAll(reward))
        assertEquals(List(3) { listOf<String>() }, (cards - binding.flipCard2).map { shownTexts(it) })
        // The sign-up's 100 points and the card's 10.
        assertEquals(110, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        // A second card of the day pays nothing more.
        val first = screen.viewModel.cardState.value
        screen.viewModel.refresh()
        awaitMain { screen.viewModel.cardState.value !== first }
        assertEquals(110, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        screen.finish()
    }
}
