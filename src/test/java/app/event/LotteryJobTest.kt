package app.event

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.closePopupsInFrontOf
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.signUp
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.tapWhenBound
import app.api.touch
import app.api.closeHomePopups
import app.api.confirmDialog
import app.databinding.DebuggingSettingBinding
import app.settings.SettingsSubFragment
import app.databinding.EventBinding
import app.databinding.EventBinding2
import app.databinding.FragmentEventBinding
import app.databinding.LotteryBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.callenia.run2gather.ui.widget.ScratchTextView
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
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer
import standin.StubAds
import app.ads.AdManager
import app.dialog.CommonDialog
import app.data.model.AdType

/**
 * The events tab's lottery: the member opens the events tab, picks the lottery, draws and scratches
 * the card open; the points the replacement server drew for the play are paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LotteryJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
    }

    @After
    fun tearDown() {
        // The loading overlay closes 300 ms after its dismiss, from a timer thread: it lands here.
        Thread.sleep(400)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        StubAds.reset()
        server.shutdown()
    }

    private fun <T : Fragment> FragmentActivity.find(type: Class<T>): T? {
        fun walk(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.view != null) it else walk(it.childFragmentManager.fragments)
        }
        return walk(supportFragmentManager.fragments)?.let(type::cast)
    }

    /** Drags a finger over the whole card, row by row. */
    private fun scratch(card: ScratchTextView) {
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = card.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        var y = 0f
        while (y <= card.height) {
            touch(MotionEvent.ACTION_MOVE, 0f, y)
            touch(MotionEvent.ACTION_MOVE, card.width.toFloat(), y)
            y += 16f
        }
        touch(MotionEvent.ACTION_UP, card.width.toFloat(), card.height.toFloat())
    }

    private lateinit var activity: MainActivity
    private lateinit var viewModel: EventViewModel
    private lateinit var binding: LotteryBinding

    /** The member opens the events tab and picks the lottery from the list. */
    private fun openLottery() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.isNotEmpty() }
        // The home tab's popups and its ad sheet come first; the member closes them (a queued ad
        // sheet would keep the play's result sheet out).
        activity.closeHomePopups()
        touch(activity.findViewById<View>(R.id.radio_event))
        awaitMain { activity.find(EventFragment::class.java) != null }
        val list: RecyclerView = DataBindingUtil.getBinding<FragmentEventBinding>(activity.find(EventFragment::class.java)!!.requireView())!!.noticeList
        fun lotteryRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? EventBinding)?.eventItem?.type == "L" }
        // The list is short on the test screen: the lottery's row is scrolled into view.
        val adapter = list.adapter as EventAdapter
        awaitMain { adapter.currentList.any { (it as? app.data.model.Benefit)?.type == "L" } }
        list.scrollToPosition(adapter.currentList.indexOfFirst { (it as? app.data.model.Benefit)?.type == "L" })
        awaitMain { lotteryRow() != null }
        // a finger on the row's body opens it
        touch(DataBindingUtil.getBinding<EventBinding>(lotteryRow()!!)!!.bannerLayout)

        awaitMain { activity.find(EventLotteryFragment::class.java) != null }
        val lottery = activity.find(EventLotteryFragment::class.java)!!
        viewModel = lottery.lotteryViewModel
        awaitMain { viewModel.selectedEvent.value?.type == "L" }
        binding = DataBindingUtil.getBinding<LotteryBinding>(lottery.requireView())!!
    }

    /** Scratches the card open and waits for the play's report; returns the points paid. */
    private fun scratchOpen(): Int {
        val drawn = viewModel.selectedEvent.value!!.winningPoint
        val reported = viewModel.records.value
        // The card is laid out again with its new text before the finger goes over it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        scratch(binding.scratchText)
        awaitMain { viewModel.records.value !== reported }
        assertEquals(drawn, viewModel.reward.value)
        return drawn
    }

    @Test
    fun theLotteryIsScratchedFromTheEventsTabAndPaysTheDraw() {
        val repository = appRepository(app)
        runBlocking { repository.signUp("01012345678", "runner") }
        val before = runBlocking { repository.fetchPoints().totalCurrentPoint }
        openLottery()
        binding.drawButton.performClick()
        awaitMain { viewModel.isPlaying.value == true }
        val drawn = scratchOpen()
        assertTrue(drawn > 0)
        assertEquals(drawn, runBlocking { repository.fetchPoints().totalCurrentPoint } - before)

        // The day's second free play: "무료로 긁기" opens a new card, which scratches open and is paid.
        closeResultSheet()
        assertEquals(activity.getString(R.string.event_lottery_free_trail), binding.drawButton.text.toString())
        val afterFirst = runBlocking { repository.fetchPoints().totalCurrentPoint }
        tapWhenBound { binding.drawButton }
        awaitMain { viewModel.isPlaying.value == true }
        val second = scratchOpen()
        assertEquals(second, runBlocking { repository.fetchPoints().totalCurrentPoint } - afterFirst)
        // Both free plays are played: the third tap says so.
        closeResultSheet()
        awaitMain { viewModel.maxAttempts.value == 2 }
        tapWhenBound { binding.drawButton }
        awaitDialogText(activity.getString(R.string.event_count_end))
        assertEquals(false, viewModel.isPlaying.value)
    }

    @Test
    fun withNoPlaysLeftTheDrawSaysSoAndARetryShowsTheServersRefusal() {
        val repository = appRepository(app)
        runBlocking {
            repository.signUp("01012345678", "runner")
            // one of today's two plays was played already
            repository.postGameResult(2, repository.requestGameInfo(2).winningPoint)
        }
        openLottery()
        binding.drawButton.performClick()
        awaitMain { viewModel.isPlaying.value == true }
        scratchOpen()
        // The day's last card is played: once the result sheet is closed the draw button says so, and no card opens.
        closeResultSheet()
        // the reloaded list counts the day's two plays as played
        awaitMain { viewModel.maxAttempts.value == 2 }
        tapWhenBound { binding.drawButton }
        awaitDialogText(activity.getString(R.string.event_count_end))
        activity.confirmDialog()
        assertEquals(false, viewModel.isPlaying.value)
        binding.rewardButton.performClick()
        awaitDialogText("no plays left today")
        assertEquals(false, viewModel.isPlaying.value)
    }

    /** A fresh process: no ad manager yet, and no network fills. */
    private fun freshAdSession() {
        StubAds.reset()
        AdManager.instance = null
        AdManager.activity = null
    }

    @Test
    fun aRetryWithAPlayLeftTodayStartsTheAd() {
        freshAdSession()
        val repository = appRepository(app)
        runBlocking {
            repository.signUp("01012345678", "runner")
            // one of today's two plays was played already
            repository.postGameResult(2, repository.requestGameInfo(2).winningPoint)
        }
        repository.setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        openLottery()
        // The retry draws the day's last card and asks for the ad it opens after (no network has
        // one here: the no-ad dialog ends the session).
        tapWhenBound { binding.rewardButton }
        awaitMain { activity.currentAdType != null }
        confirmNoAdDialog()
        awaitMain { activity.currentAdType == null }
    }

    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** No source had an ad: the network error dialog's confirm ends the ad session. */
    private fun confirmNoAdDialog() = awaitDialogText(activity.getString(R.string.action_confirm)).performClick()

    /** The view showing [text] in a common dialog, once one shows it (popups in front are closed first). */
    private fun awaitDialogText(text: String): View {
        var view: View? = null
        // the play's completion sheet is in front too: the user closes it first
        activity.closePopupsInFrontOf {
            view = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>()
                .firstNotNullOfOrNull { dialog -> dialog.dialog?.window?.decorView?.let { find(it, text) } }
            view != null
        }
        return view!!
    }

    /**
     * The play's result sheet, once it shows in front: its button, which reads "확인", closes it and
     * the events list (with the member's point total) is loaded again.
     */
    private fun closeResultSheet() {
        activity.closePopupsInFrontOf { activity.dialogManager.pendingSheet is RandomPointCompleteDialog }
        val sheet = activity.dialogManager.pendingSheet as RandomPointCompleteDialog
        awaitMain { sheet.view != null }
        val close = DataBindingUtil.findBinding<EventBinding2>(sheet.requireView())!!.btnOpenGame
        assertEquals(activity.getString(R.string.action_confirm), close.text.toString())
        tapWhenBound { close }
        awaitMain { !sheet.isAdded }
        val points = runBlocking { appRepository(app).fetchPoints().totalCurrentPoint }
        awaitMain { viewModel.currentCount.value == points }
    }

    @Test
    fun aRetryOpensOnlyAfterAWatchedAd() {
        freshAdSession()
        val repository = appRepository(app)
        runBlocking { repository.signUp("01012345678", "runner") }
        repository.setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        openLottery()
        binding.drawButton.performClick()
        awaitMain { viewModel.isPlaying.value == true }
        val first = scratchOpen()
        val afterFirst = runBlocking { repository.fetchPoints().totalCurrentPoint }
        closeResultSheet()
        assertEquals(activity.getString(R.string.event_lottery_retry), binding.rewardButton.text.toString())

        // The retry draws the next card; no network has an ad (the first ask builds the spare's
        // rotation from the list's video keys). At the next ask the network has ads, not loaded
        // yet: the full-screen ad and the spare load one each.
        binding.rewardButton.performClick()
        awaitMain { activity.currentAdType != null }
        confirmNoAdDialog()
        awaitMain { activity.currentAdType == null }
        StubAds.fillNext(StubAds.Network.ADMOB)
        StubAds.fillNext(StubAds.Network.ADMOB)
        binding.rewardButton.performClick()
        awaitMain { activity.currentAdType != null }
        confirmNoAdDialog()
        awaitMain { activity.currentAdType == null }
        assertEquals(false, viewModel.isPlaying.value)

        // The next ask shows the loaded ad of the first source the server's mediation list names for
        // the game (the full-screen one, where the built-in order starts with the rewarded video);
        // once watched the card can be scratched and is paid.
        binding.rewardButton.performClick()
        awaitMain { activity.currentAdType != null }
        awaitMain { find(activity.window.decorView, "Ad") != null }
        assertEquals(AdType.ADMOB_FULL, activity.currentAdType)
        StubAds.closeShowing()
        awaitMain { viewModel.isPlaying.value == true }
        val second = scratchOpen()
        assertEquals(second, runBlocking { repository.fetchPoints().totalCurrentPoint } - afterFirst)
        assertTrue(first > 0 && second > 0)
        closeResultSheet()

        // Both of the day's plays are played: the next retry is refused with the server's message.
        tapWhenBound { binding.rewardButton }
        awaitDialogText("no plays left today")
        activity.confirmDialog()

        // The next day the full-screen ad has no fill: the retry shows the list's next source, the
        // spare, from the rotation of the list's video keys (loaded at the second ask). An
        // interstitial earns no reward (AdMobCallback: only a mediated one or an earned reward
        // pays), so once it is closed the card stays shut.
        server.today = server.today.plusDays(1)
        binding.rewardButton.performClick()
        awaitMain { find(activity.window.decorView, "Ad") != null }
        assertEquals(AdType.ADMOB_VIDEO, activity.currentAdType)
        StubAds.closeShowing()
        awaitMain { activity.currentAdType == null }
        assertEquals(false, viewModel.isPlaying.value)
    }

    @Test
    fun withTheDeveloperPagesAppLovinSwitchOnTheRetryShowsAppLovinsFullScreenAd() {
        StubAds.reset()
        val repository = appRepository(app)
        runBlocking { repository.signUp("01012345678", "runner") }
        repository.setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
        val before = runBlocking { repository.fetchPoints().totalCurrentPoint }
        val page = openMyPage(app)
        val switches = page.openSettingsRow(page.getString(R.string.setting_debugging)) as SettingsSubFragment
        tapWhenBound { (switches.binding as DebuggingSettingBinding).debugSocialSwitch }
        // the ads' manager is the main screen's, which the test builds again for the lottery
        AdManager.instance = null
        AdManager.activity = null
        openLottery()
        binding.drawButton.performClick()
        awaitMain { viewModel.isPlaying.value == true }
        val first = scratchOpen()

        // AppLovin has an ad (Google's networks none): the retry's full-screen slot is AppLovin's,
        // and once it is closed the card can be scratched and is paid.
        StubAds.fillNext(StubAds.Network.APPLOVIN)
        binding.rewardButton.performClick()
        awaitMain { find(activity.window.decorView, "Ad") != null }
        assertEquals(AdType.ADMOB_FULL, activity.currentAdType)
        assertTrue(AdManager.instance!!.applovinPool != null)
        StubAds.closeShowing()
        awaitMain { viewModel.isPlaying.value == true }
        val second = scratchOpen()
        assertEquals(first + second, runBlocking { repository.fetchPoints().totalCurrentPoint } - before)
    }
}
