package app.home

import app.api.openMainScreen
import app.api.closeMainScreen
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startAppServer
import app.api.tapWhenBound
import app.data.model.RequestCode
import app.databinding.HomeBinding4
import app.dialog.CompleteDialog
import app.dialog.DialogType
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The home header's taps go to the binding's click listener (ClickDispatcher kind 17): the
 * mission button plays today's step ad and, once watched, the server pays today's mission with
 * its reward popup; the header's other views have no destination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class HomeMissionButtonTest {
    private lateinit var server: ReplacementServer
    private lateinit var main: ActivityController<MainActivity>
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
        appRepository(app).setTodayTotalSteps(6000)
        // The ad session reads the advertising id.
        appRepository(app).setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        main = openMainScreen()
    }

    @After
    fun tearDown() {
        closeMainScreen(main, server)
    }

    @Test
    fun theMissionButtonClaimsTodaysMissionAfterItsAd() {
        val home = main.get().currentFragment as HomeFragment
        awaitMain { home.viewModel.isActiveState.value == true }
        val header = home.binding as HomeBinding4
        tapWhenBound { header.view(R.id.btn_mission_complete) }
        assertEquals(RequestCode.REQ_TODAY_STEP, main.get().requestType)
        // What the ad activity hands the screen once the ad was watched to its end.
        home.onDialogPermissionResult(RequestCode.REQ_TODAY_STEP, true)
        awaitMain { home.viewModel.missionCompleteEvent.value != null }
        // The sign-up's 100 points and the mission's 10, with the mission's reward popup.
        assertEquals(110, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        awaitMain { home.popups().any { it is CompleteDialog && it.type == DialogType.HOME_TODAY_MISSION } }
        // Paid: the button claims no more.
        assertFalse(header.leftButton.isEnabled)
    }

    /** The popups the home tab queued, the one showing first. */
    private fun HomeFragment.popups() = listOfNotNull(dialogManager.shownFragment) + dialogManager.fragmentQueue

    private fun HomeBinding4.view(id: Int): android.view.View = root.findViewById(id)
}
