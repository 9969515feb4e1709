package app.chart

import app.api.openMainScreen
import app.api.closeMainScreen
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.awaitScreen
import app.api.myPageList
import app.api.openMyPage
import app.api.shownFragment
import app.api.tapWhenBound
import app.api.findText
import app.api.signUp
import app.main.tasks.NavTarget
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The step chart: my page's chart button (MyPageMenu.CHART) opens it over my page; the main
 * screen's navigation (NAV_CHART) opens it too. It loads the member's statistics by period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class StepChartTest {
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
    fun tearDown() {
        closeMainScreen(main, server)
    }

    @Test
    fun theChartLoadsTheStepsByPeriod() {
        main.get().mainViewModel.navigate(NavTarget.NAV_CHART)
        awaitMain { main.get().currentFragment is ChartFragment }
        val chart = (main.get().currentFragment as ChartFragment).chartViewModel
        awaitMain { chart.statsSource.value != null }
        assertTrue(chart.statsSource.value!!.result)
        assertTrue(chart.entriesSource.value?.isNotEmpty() == true)
    }

    /** The chart's summary of its day: 1,234 steps in 1 h 5 min walk 863 m (a 70 cm stride), in 01:05:00. */
    @Test
    fun theChartsSummaryReadsMetresAndTheWalkingTime() {
        // The chart opens on its oldest day (20 days before yesterday): the steps are walked then.
        server.today = server.today.minusDays(21)
        runBlocking {
            appRepository(app).run { setTodayTotalSteps(1234); setTodayStepsTimeMillis(3_900_000L); getHomeData() }
        }
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().secondButton }
        awaitScreen { page.shownFragment() is ChartFragment }
        val chart = page.shownFragment()!!.requireView()
        awaitMain { findText(chart, "863m") != null && findText(chart, "01:05:00") != null }
    }

    /** From the main screen's toolbar to my page, whose chart button opens the chart over my page. */
    @Test
    fun myPagesChartButtonOpensTheChart() {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().secondButton }
        awaitScreen { page.shownFragment() is ChartFragment }
        val chart = (page.shownFragment() as ChartFragment).chartViewModel
        awaitMain { chart.statsSource.value != null }
        assertTrue(chart.statsSource.value!!.result)
    }
}
