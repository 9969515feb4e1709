package app.home

import app.api.openMainScreen
import app.api.tapRow
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startAppServer
import app.api.findText
import app.api.cutTexts
import app.api.tapWhenBound
import app.api.shownTexts
import app.api.scrollOnto
import app.api.awaitScreen
import app.api.closeHomePopups
import app.api.touch
import app.databinding.HomeBinding3
import app.coupon.CouponFragment
import android.os.Looper
import androidx.core.widget.doOnTextChanged
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callenia.run2gather.R
import app.data.model.RequestCode
import app.dialog.HomeAdDialog
import app.databinding.HomeAdBinding
import app.databinding.StatsSummaryBinding
import androidx.databinding.DataBindingUtil
import com.callenia.run2gather.ui.common.WebActivity
import app.data.model.Challenge
import app.data.model.Statistic
import app.data.model.StatisticPeriod
import app.chart.ChartFragment
import app.main.tasks.NavTarget
import app.databinding.HomeBinding4
import app.dialog.CompleteDialog
import app.dialog.DialogType
import app.dialog.MissionPlusDialog
import app.databinding.ThreeButtonBinding
import app.model.IconTextItem
import app.model.MissionPlusItem
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.main.home.MissionCardActivity
import com.callenia.run2gather.ui.panel.PanelJoinActivity
import com.callenia.run2gather.service.StepCountService
import app.steps2.StepManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer

/** The home list's rows open their screens and claims; the server's badge reaches the home tab as a popup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class HomeTabJobsTest {
    private lateinit var server: ReplacementServer
    private var main: ActivityController<MainActivity>? = null
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    private fun openHome(): HomeFragment {
        main = openMainScreen()
        return main!!.get().currentFragment as HomeFragment
    }

    private fun HomeFragment.popups() = listOfNotNull(dialogManager.shownFragment) + dialogManager.fragmentQueue

    @Test
    fun theMissionCardRowOpensTheMissionCard() {
        openHome().tapRow { it is IconTextItem && it.type == 2 }
        assertEquals(MissionCardActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * With the phone's automatic date and time off, the mission plus row warns and is disabled, and the
     * screen goes on laying out: the shop tab touched afterwards opens at its size.
     */
    @Test
    fun theMissionPlusRowWarnsWhileAutomaticTimeIsOff() {
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 0)
        val home = openHome()
        val list = (home.binding as HomeBinding4).recyclerView
        val warning = "Enable automatic date and time"
        // the threads that set the row's warning: a window's views are set on its thread, the main one
        val setBy = mutableSetOf<Thread>()
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) = Unit
            override fun onChildViewAttachedToWindow(view: View) {
                (list.getChildViewHolder(view) as? DateTimeViewHolder)?.binding?.subtitleText?.doOnTextChanged { text, _, _, _ ->
                    if (text.toString() == warning) setBy += Thread.currentThread()
                }
            }
        })
        // the member scrolls home's list to the row
        awaitMain { (list.adapter as HomeListAdapter).currentList.indexOfFirst { it is MissionPlusItem }.let { it >= 0 && list.scrollToPosition(it) == Unit && findText(list, warning) != null } }
        assertFalse(DataBindingUtil.findBinding<HomeBinding3>(findText(list, warning)!!)!!.root.isEnabled)
        assertEquals(setOf(Looper.getMainLooper().thread), setBy)
        main!!.get().closeHomePopups()
        touch(main!!.get().findViewById<View>(R.id.radio_shop))
        awaitScreen { main!!.get().currentFragment.let { it is CouponFragment && it.requireView().width > 0 && it.requireView().height > 0 } }
    }

    @Test
    fun thePanelRowOpensThePanelJoin() {
        openHome().tapRow { it is IconTextItem && it.type == 4 }
        assertEquals(PanelJoinActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theMissionPlusRowsClaimIsPaid() {
        val home = openHome()
        home.tapRow { it is MissionPlusItem }
        // Dialogs show one at a time: the popups queued before it (the join reward) are closed first.
        awaitMain {
            val front = home.dialogManager.shownFragment
            if (front != null && front !is MissionPlusDialog && front.dialog?.isShowing == true) front.dismiss()
            front is MissionPlusDialog && front.view != null
        }
        val dialog = home.dialogManager.shownFragment as MissionPlusDialog
        (dialog.binding as ThreeButtonBinding).secondButton.performClick()
        awaitMain { home.viewModel.missionPlusCompleteEvent.value != null }
        val paid = home.viewModel.missionPlusCompleteEvent.value!!.content.point
        assertEquals(100 + paid, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        awaitMain { home.popups().any { it is CompleteDialog && it.type == DialogType.HOME_MISSION_PLUS } }
    }

    /**
     * Challenges of each kind (points "P", a product "G", a gift card "M") joined and ended with
     * their steps reached: the home tab pops up each one's completion, the point challenge's points
     * paid, and each popup once seen is not shown again.
     */
    @Test
    // A phone's screen (720x1560 px), its texts measured as drawn: the dialog's width is set by them
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachCompletedChallengePopsUpOnTheHomeTab() {
        runBlocking {
            val repository = appRepository(app)
            repository.joinChallenge(1, "N", null, null)
            repository.joinChallenge(2, "N", "1 Gangnam-daero, Seoul", "Apt 101")
            repository.joinChallenge(3, "N", null, null)
            repository.setTodayTotalSteps(60_000)
            repository.getHomeData()
        }
        // A month later every challenge has ended.
        server.today = server.today.plusDays(30)
        val home = openHome()
        // Each popup's texts as it shows, then its button (the badges' popups are closed).
        val seen = LinkedHashMap<CompleteDialog, List<String>>()
        val cut = ArrayList<String>()
        awaitMain {
            val front = home.dialogManager.shownFragment
            if (front is CompleteDialog && front !in seen && front.view != null && front.dialog?.isShowing == true) {
                seen[front] = shownTexts(front.requireView())
                cut += cutTexts(front.requireView())
                tapWhenBound { DataBindingUtil.getBinding<StatsSummaryBinding>(front.requireView())!!.actionButton }
            } else if (front != null && front !is CompleteDialog && front.dialog?.isShowing == true) front.dismiss()
            seen.size == 3
        }
        // The point challenge's popup shows the points paid, the product one its product, the gift card one its kind.
        assertEquals(listOf(true, true, true), listOf("+100 P", "water bottle", "기프티콘 챌린지를 완료했어요").map { text -> seen.values.any { text in it } })
        // No popup shows a placeholder word, and the point and product ones keep the layout's title.
        assertTrue(seen.values.flatten().none { it in listOf("제목", "메시지", "안내", "챌린지") })
        // Each popup's texts read whole.
        assertEquals(listOf<String>(), cut)
        assertTrue(seen.filterKeys { it.type != DialogType.HOME_TODAY_MISSION }.values.all { "챌린지 완료" in it })
        assertEquals(100 + 100, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        // Each popup was reported seen as it closed: the server sends none again.
        awaitMain { runBlocking { appRepository(app).getHomeData() }.popupList.isEmpty() }
    }

    @Test
    fun todaysStepsShowWithTheirKcalTimeAndDistance() {
        // 6,000 steps counted today, the last section ending now (so no new day resets them).
        appRepository(app).run {
            setTodayTotalSteps(6000)
            setTodayAccelerationSteps(6000)
            setCounterSectionEndTime(System.currentTimeMillis())
            setAccelerationSectionEndTime(System.currentTimeMillis())
        }
        // The step service runs the step manager the home tab listens to (the process's first).
        StepManager.instance = null
        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        val home = openHome()
        val header = home.binding as HomeBinding4
        awaitMain { header.countText.text.toString() == "6,000" }
        awaitMain { home.viewModel.distance.value != "0.0" }
        assertEquals(home.viewModel.distance.value, header.dateText.text.toString())
        assertEquals(home.viewModel.calorieCount.value, header.noticeText.text.toString())
        assertEquals(home.viewModel.duration.value, header.priceText.text.toString())
        // The steps have their own header view (the base binding's countText, binding_12), on the window.
        val steps = (header as app.databinding.MainHomeBinding).countText
        assertEquals("6000", steps.text.toString())
        scrollOnto(steps)
        service.onDestroy()
    }

    /** Shown dialogs (and the ad popups' sheet) are closed, front first, until one showing [text] is in front. */
    private fun HomeFragment.awaitDialogShowing(text: String) = awaitMain {
        val front = dialogManager.shownFragment
        val showing = front?.view?.let { findText(it, text) } != null
        if (front != null && !showing && front.dialog?.isShowing == true) front.dismiss()
        // The ad popups' sheet holds the dialogs back until it is closed.
        dialogManager.pendingSheet?.takeIf { !showing && it.dialog?.isShowing == true }?.dismiss()
        showing
    }

    @Test
    fun aRefusedMissionClaimShowsItsMessage() {
        // The ad session reads the advertising id.
        appRepository(app).setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        val home = openHome()
        val header = home.binding as HomeBinding4
        awaitMain { home.viewModel.homeData.value != null }
        // The header reads today's goal and what the mission pays (its 10 points and the mission plus's 5), and no placeholder word.
        awaitMain { "5,000걸음 목표\n15P 받기" in shownTexts(header.root) }
        assertEquals(listOf<String>(), shownTexts(header.root).filter { it in setOf("오른쪽", "로고", "걸음") })
        // The header's right button has no word and no route, its blank status text and step diagnostic footer nothing to show: none is shown.
        assertEquals(listOf(false, false, false), listOf(header.rightButton, header.statusText, header.footerText).map { it.isShown })
        // No steps yet: the button claims, the server refuses (short of the goal).
        tapWhenBound { header.leftButton }
        home.onDialogPermissionResult(RequestCode.REQ_TODAY_STEP, true)
        home.awaitDialogShowing("포인트를 받지 못했어요")
        assertEquals(100, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
    }

    @Test
    fun aStepEventsRowPaysItsPointsOnce() {
        appRepository(app).setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        appRepository(app).setTodayTotalSteps(6000)
        val home = openHome()
        // Each event's row shows today's steps against its goal.
        val rows = home.shownRowTexts()
        assertTrue(rows.any { it.containsAll(listOf("3,000 steps", "6,000", "/3,000", "100%")) })
        assertTrue(rows.any { it.containsAll(listOf("7,000 steps", "6,000", "/7,000", "85%")) })
        // The 3,000 steps event's row plays today's step ad; once watched, the event is claimed.
        home.tapRow { it is Challenge && it.title == "3,000 steps" }
        assertEquals(RequestCode.REQ_TODAY_STEP, main!!.get().requestType)
        home.onDialogPermissionResult(RequestCode.REQ_TODAY_STEP, true)
        awaitMain { home.popups().any { it is CompleteDialog && it.type == DialogType.HOME_EVENT } }
        assertEquals(103, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
        // The same event again: refused, its message shows, nothing more is paid.
        home.onDialogPermissionResult(RequestCode.REQ_TODAY_STEP, true)
        home.awaitDialogShowing("이벤트에 참여하지 못했어요")
        assertEquals(103, runBlocking { appRepository(app).fetchPoints().totalCurrentPoint })
    }

    /**
     * The server's ad popups page through one sheet on the home tab: an ad shows its title within
     * its page and its tap opens its page, and the sheet's labelled close button closes it.
     */
    @Test
    fun theServersAdPopupsOpenTheirPageAndClose() {
        val home = openHome()
        // The sheet comes once the reward popups before it are closed.
        awaitMain {
            val front = home.dialogManager.shownFragment
            if (front != null && front.dialog?.isShowing == true) front.dismiss()
            (home.dialogManager.pendingSheet as? HomeAdDialog)?.dialog?.isShowing == true
        }
        val sheet = home.dialogManager.pendingSheet as HomeAdDialog
        awaitMain { findText(sheet.requireView(), "Walk with a partner") != null }
        val title = findText(sheet.requireView(), "Walk with a partner")!!
        assertTrue(title.getGlobalVisibleRect(android.graphics.Rect()))
        while (shadowOf(app).nextStartedActivity != null) Unit
        title.performClick()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals(server.url + "page/partner", opened.getStringExtra("url"))
        val close = DataBindingUtil.getBinding<HomeAdBinding>(sheet.requireView())!!.adButton
        assertEquals("닫기", close.text.toString())
        tapWhenBound { close }
        awaitMain { sheet.dialog?.isShowing != true }
    }

    @Test
    fun yesterdaysStoredStepsReachTheServerAndTheChart() {
        // A section the step service stored yesterday, a day the app was not opened: it ends at yesterday's noon, whole in that day.
        val yesterday = java.time.LocalDate.now().minusDays(1).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking { appRepository(app).insertStepSection(4321, yesterday - 600_000L, yesterday, "test") }
        StepManager.instance = null
        val service = Robolectric.buildService(StepCountService::class.java).create().get()
        try {
            openHome()
            val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(yesterday))
            awaitMain {
                runBlocking { appRepository(app).fetchStatistics(day, day, StatisticPeriod.STATISTIC_PERIOD_DATE) }
                    .items.any { (it as Statistic).step == 4321 }
            }
            main!!.get().mainViewModel.navigate(NavTarget.NAV_CHART)
            awaitMain { main!!.get().currentFragment is ChartFragment }
            val chart = (main!!.get().currentFragment as ChartFragment).chartViewModel
            awaitMain { chart.entriesSource.value.orEmpty().any { it.step == 4321 } }
        } finally {
            service.onDestroy()
        }
    }

    /** The home list's rows, top to bottom, each as the texts it shows (the list is scrolled to each). */
    private fun HomeFragment.shownRowTexts(): List<List<String>> {
        val list = (binding as HomeBinding4).recyclerView
        awaitMain { list.adapter?.itemCount == viewModel.listItems.value?.size }
        return (0 until list.adapter!!.itemCount).map { position ->
            awaitMain {
                list.scrollToPosition(position)
                list.findViewHolderForAdapterPosition(position) != null
            }
            shownTexts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }
    }

    /**
     * Home's rows (panel, mission card, new challenges, a joined challenge, the step events, the
     * banner) read no "null" and no placeholder title, and the new challenges' row shows how many
     * there are; the others show no count of new challenges. The rows are scrolled through, so a
     * row bound again shows its own item.
     */
    @Test
    fun theHomeRowsReadNoNullAndTheNewChallengesRowShowsItsCount() {
        runBlocking { appRepository(app).joinChallenge(1, "N", null, null) }
        val home = openHome()
        awaitMain { home.viewModel.listItems.value.orEmpty().count { it is IconTextItem && it.type in setOf(2, 4, 6) } == 3 }
        val count = home.viewModel.homeData.value!!.newChallengeCount
        assertTrue(count > 0)
        val rows = home.shownRowTexts()
        assertEquals(listOf<String>(), rows.flatten().filter { it.contains("null") || it == "제목" })
        val newChallenges = app.getString(com.callenia.run2gather.R.string.home_list_item_challenge_new_count, count.toString())
        assertEquals(1, rows.count { newChallenges in it })
        assertEquals(listOf<String>(), rows.flatten().filter { it.startsWith(app.getString(com.callenia.run2gather.R.string.home_list_item_challenge_new) + " ") && it != newChallenges })
    }

    /**
     * A joined challenge's row opens its detail, which hides the bottom bar; back on home, the bar
     * shows again, also when the member comes back at once (home loads its data at most once in two
     * seconds). Back from the challenge tab, the bar checks home, the tab shown.
     */
    @Test
    fun homeShowsItsBottomBarAgainAfterAChallengesDetail() {
        runBlocking { appRepository(app).joinChallenge(1, "N", null, null) }
        openHome()
        val tabs = main!!.get().binding as app.databinding.MainBinding
        val bar = tabs.radioGroup
        assertTrue(bar.isShown)
        for (stay in listOf(2_500L, 0L)) {
            (main!!.get().currentFragment as HomeFragment).tapRow { it is Challenge && it.type == 7 }
            awaitMain { main!!.get().currentFragment is app.challenge.detail.ChallengeDetailFragment }
            awaitMain { !bar.isShown }
            // The member reads the detail a while, then the system's back goes back to home.
            Thread.sleep(stay)
            main!!.get().onBackPressedDispatcher.onBackPressed()
            awaitMain { main!!.get().currentFragment is HomeFragment }
            awaitMain { bar.isShown }
            assertTrue(tabs.radioFourth.isChecked)
        }
        // Its tabs are there to tap: the challenge tab opens the challenge list; back goes home, checked.
        tapWhenBound { tabs.radioFirst }
        awaitMain { main!!.get().currentFragment is app.challenge.detail.ChallengeFragment }
        assertTrue(tabs.radioFirst.isChecked)
        main!!.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { main!!.get().currentFragment is HomeFragment }
        awaitMain { bar.isShown && tabs.radioFourth.isChecked }
    }
}
