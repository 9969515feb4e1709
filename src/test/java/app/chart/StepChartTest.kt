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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ChartBinding
import app.databinding.MissionProgressBinding
import org.junit.Assert.assertEquals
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

    /** The signed-in member walks [steps] in 1 h 5 min [daysAgo] days ago (the app sends them to the server that day). */
    private fun walk(daysAgo: Long, steps: Int) {
        val today = server.today
        server.today = today.minusDays(daysAgo)
        runBlocking {
            appRepository(app).run { setTodayTotalSteps(steps); setTodayStepsTimeMillis(3_900_000L); getHomeData() }
        }
        server.today = today
    }

    /**
     * The chart opens on the last day of its statistics (yesterday), whose bar is the selected one
     * on screen among the bars that page sideways, and its summary reads that day, not the day
     * before with other steps: 1,234 steps in 1 h 5 min walk 863 m (a 70 cm stride), in 01:05:00.
     */
    @Test
    fun theChartOpensOnYesterdaysSteps() {
        walk(12, 4321)
        walk(2, 5678)
        walk(1, 1234)
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().secondButton }
        awaitScreen { page.shownFragment() is ChartFragment }
        val chart = page.shownFragment()!!.requireView()
        awaitMain { findText(chart, "1,234") != null && findText(chart, "863m") != null && findText(chart, "01:05:00") != null }
        val bars = (DataBindingUtil.findBinding<ViewDataBinding>(chart) as ChartBinding).dataList
        // The bars lie side by side: the list scrolls sideways to the older days.
        awaitScreen { bars.canScrollHorizontally(-1) }
        val shown = (0 until bars.childCount).map { DataBindingUtil.getBinding<MissionProgressBinding>(bars.getChildAt(it))!! }
        val selected = shown.single { it.percentText.isSelected }
        assertEquals(1234, selected.item!!.step)
        assertTrue(selected.root.getGlobalVisibleRect(android.graphics.Rect()))
        // Its day is drawn white on the selected day's colour; the other days' labels have no background.
        fun labelColor(bar: MissionProgressBinding) = (bar.percentText.background?.current as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor
        assertEquals(android.graphics.Color.WHITE, selected.percentText.currentTextColor)
        assertEquals(app.getColor(com.callenia.run2gather.R.color.ph_day_selected), labelColor(selected))
        assertTrue(shown.filter { it !== selected }.all { labelColor(it) == null })
        // The day before shows beside it, with its own steps.
        assertTrue(shown.any { it.item!!.step == 5678 })
        // Scrolled back through the older days, each bar (rebound) shows its own day, and a day with steps its bar.
        val days = (bars.adapter as ChartBarAdapter).currentList
        assertTrue(days.any { it.step == 4321 })
        for (position in days.indices.reversed()) {
            awaitMain { bars.scrollToPosition(position); bars.findViewHolderForAdapterPosition(position) != null }
            val bar = DataBindingUtil.getBinding<MissionProgressBinding>(bars.findViewHolderForAdapterPosition(position)!!.itemView)!!
            assertEquals(java.text.SimpleDateFormat("dd").format(days[position].date), bar.percentText.text.toString())
            assertEquals(days[position].step > 0, bar.progressBar.progress + bar.progressBar.secondaryProgress > 0)
        }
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
