package point

import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitScreen
import app.api.myPageList
import app.api.openMyPage
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.tapWhenBound
import app.api.findText
import app.offerwall.forgetNStationLaunchers
import com.mitetix.nstation.ui.activity.NStationActivity
import app.api.toolbarTitle
import app.api.toolbarBack
import app.api.touch
import app.mypage2.MyPageFragment
import app.api.shownPlaceholders
import app.data.model.PointItem
import app.databinding.PointHistoryBinding2
import app.databinding.PointTotalBinding
import com.callenia.run2gather.R
import app.home.HomeFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.my.point.PointActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The point page's saving and use buttons open this month's history of that kind, listing the
 * ledger lines the server keeps: from my page's points page (and back, my page takes touches), and
 * from the point screen the main screen opens for the home tab's point button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class PointHistoryJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking {
            val repository = appRepository(app)
            repository.signUp("01012345678", "runner")
            // earned: the join's 100 and today's attendance (60); the panel's 1000; used: a 300-point gifticon
            assertTrue(repository.postAttend().result)
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
            assertTrue(repository.orderCoupon(1, 300, "G001").result)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /** Taps the point page's saving (or use) button and returns the lines the history shows. */
    private fun FragmentActivity.openHistory(saving: Boolean): List<Pair<String, Int>> {
        awaitScreen { shownFragment() is PointTotalFragment }
        val total = (shownFragment() as PointTotalFragment).binding as PointTotalBinding
        // the toolbar names the point page, then the history
        awaitScreen { toolbarTitle() == getString(R.string.point_title) }
        // a moment later: a page change right after the last one is dropped (the screens' throttle)
        Thread.sleep(500)
        // the point page names its parts and its history buttons, and shows no layout's placeholder word
        assertEquals(listOf<String>(), shownPlaceholders(total.root))
        val button = if (saving) total.mboundView1 else total.mboundView2
        assertEquals(getString(if (saving) R.string.point_history_saving_title else R.string.point_history_use_title), button.text.toString())
        tapWhenBound { button }
        awaitScreen { shownFragment() is PointHistoryFragment }
        val history = shownFragment() as PointHistoryFragment
        awaitScreen { toolbarTitle() == button.text.toString() }
        awaitScreen { !history.historyViewModel.historyItems.value.isNullOrEmpty() }
        return history.historyViewModel.historyItems.value!!.map { (it as PointItem).gubun to it.point }
    }

    @Test
    fun mySavingHistoryListsWhatWasEarned() {
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().pointButton }
        assertEquals(setOf("JOIN" to 100, "ATTEND" to 60, "PANEL" to 1000), page.openHistory(saving = true).toSet())
        // each row shows its points in its mission, event and panel columns
        awaitScreen { shownColumns(page.window.decorView).size == 3 }
        assertEquals(setOf(listOf("0", "100", "0"), listOf("0", "60", "0"), listOf("0", "0", "1000")), shownColumns(page.window.decorView).toSet())
        // the toolbar's back leads to my page's list, whose buttons take touches: the points page and its use history, and back again
        touch(page.toolbarBack())
        awaitScreen { page.shownFragment() is MyPageFragment }
        touch(page.myPageList().pointButton)
        assertEquals(listOf("COUPON" to 300), page.openHistory(saving = false))
        touch(page.toolbarBack())
        awaitScreen { page.shownFragment() is MyPageFragment }
        touch(page.myPageList().pointButton)
        awaitScreen { page.shownFragment() is PointTotalFragment && page.toolbarTitle() == page.getString(R.string.point_title) }
    }

    /** The mission, event and panel columns of each shown history row under [root]. */
    private fun shownColumns(root: View): List<List<String>> {
        val row = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(root) as? app.databinding.PointHistoryBinding4
        if (row != null && root.isShown) return listOf(listOf(row.pointText, row.timeText, row.remarkText).map { it.text.toString() })
        return if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { shownColumns(root.getChildAt(it)) } else listOf()
    }

    @Test
    fun thePointScreensUseHistoryListsTheGifticon() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitScreen { main.currentFragment is HomeFragment }
        // The home tab's point button opens the point screen.
        ((main.currentFragment as HomeFragment).binding as app.databinding.HomeBinding4).actionButton.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PointActivity::class.java.name, intent.component?.className)
        val points = Robolectric.buildActivity(PointActivity::class.java, intent).setup().get()
        assertEquals(listOf("COUPON" to 300), points.openHistory(saving = false))
    }

    /** A member who logged in here without the phone certificate has no birth date kept: the point screen's NStation entry still opens the offerwall. */
    @Test
    fun thePointScreensNStationEntryOpensWithNoBirthDate() {
        forgetNStationLaunchers()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitScreen { main.currentFragment is HomeFragment }
        touch(((main.currentFragment as HomeFragment).binding as app.databinding.HomeBinding4).actionButton)
        val points = Robolectric.buildActivity(PointActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitScreen { points.shownFragment() is PointTotalFragment }
        val total = (points.shownFragment() as PointTotalFragment).binding as PointTotalBinding
        Thread.sleep(500)
        touch(findText(total.totalLayout, app.getString(R.string.offerwall_entry_nstation))!!)
        awaitScreen { shadowOf(app).peekNextStartedActivity()?.component?.className == NStationActivity::class.java.name }
    }

    @Test
    fun pickingAnotherYearAndMonthByHandListsThatMonth() {
        // an attendance on the first of January last year
        val now = server.today
        server.today = now.minusYears(1).withDayOfYear(1)
        runBlocking { assertTrue(appRepository(app).postAttend().result) }
        server.today = now

        val page = openMyPage(app)
        // Each month choice asks for its history (twice here: Robolectric's spinner reports a choice at
        // once and again on layout) and the last answer to land is listed, so before each choice every
        // history request so far has answered (the view model reports each one's start and end).
        var inFlight = 0
        page.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is PointHistoryFragment) f.historyViewModel.results.observeForever { event ->
                    val (started, from) = event.content
                    if (from == "requestPointHistory()") inFlight += if (started) 1 else -1
                }
            }
        }, false)
        tapWhenBound { page.myPageList().pointButton }
        assertEquals(3, page.openHistory(saving = true).size)
        val history = page.shownFragment() as PointHistoryFragment
        val spinners = history.binding as PointHistoryBinding2
        val model = history.historyViewModel
        // the spinners' first reports (year, then month) asked for no history without a year
        assertTrue(page.supportFragmentManager.fragments.none { it is app.dialog.CommonDialog })
        awaitScreen { inFlight == 0 }
        // the year spinner: last year, which has all twelve months
        spinners.periodSpinner.setSelection(1)
        awaitScreen { model.yearInput.value == (now.year - 1).toString() && spinners.typeSpinner.count == 12 }
        // the month spinner: January, then February (nothing that month)
        spinners.typeSpinner.setSelection(0)
        awaitScreen { inFlight == 0 && model.historyItems.value?.map { (it as PointItem).gubun } == listOf("ATTEND") }
        spinners.typeSpinner.setSelection(1)
        awaitScreen { model.monthInput.value == "2" && model.historyItems.value?.isEmpty() == true }
    }
}
