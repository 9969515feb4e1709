package app.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.findText
import app.api.shownPlaceholders
import app.api.signUp
import app.api.startWorkManager
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.home.MissionCardActivity
import com.wajahatkarim3.easyflipview.EasyFlipView
import databinding.MissionCardBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The mission card screen: the card tapped turns over, comes to the front, and the server pays its points once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class MissionCardFlipTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun tap(card: EasyFlipView) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, 1f, 1f, 0)
            card.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun aFlippedCardComesToTheFrontAndIsPaid() {
        val screen = Robolectric.buildActivity(MissionCardActivity::class.java).setup()
        val binding = screen.get().binding as MissionCardBinding
        // the screen tells the member what to do with the cards, with no layout's placeholder word
        assertNotNull(findText(binding.root, screen.get().getString(R.string.mission_card_guide)))
        assertEquals(listOf<String>(), shownPlaceholders(binding.root))
        tap(binding.flipCard2)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            binding.flipCard2.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(binding.flipCard2, binding.rootLayout.getChildAt(binding.rootLayout.childCount - 1))
        // The sign-up's 100 points and the card's 10.
        assertEquals(110, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        // A second card of the day pays nothing more.
        val first = screen.get().viewModel.cardState.value
        screen.get().viewModel.refresh()
        awaitMain { screen.get().viewModel.cardState.value !== first }
        assertEquals(110, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        screen.pause().stop().destroy()
    }
}
