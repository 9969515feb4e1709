package app.event

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.api.appRepository
import app.api.awaitDialog
import app.api.awaitMain
import app.api.awaitScreen
import app.api.confirmDialog
import app.api.findText
import app.api.hasTheRoom
import app.api.shownTexts
import app.api.closePopupsInFrontOf
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.tapText
import app.api.tapWhenBound
import app.api.touch
import app.api.closeHomePopups
import app.api.shownPlaceholders
import app.data.model.Benefit
import app.data.model.EventItemModel
import app.databinding.EventBinding
import app.databinding.EventBinding3
import app.databinding.FragmentEventBinding
import app.databinding.StatsSummaryBinding
import app.databinding.SurveyBinding2
import app.databinding.SurveyBinding4
import app.dialog.CommonDialog
import app.dialog.CompleteDialog
import app.dialog.DialogType
import app.dialog.LoadingDialog
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.common.WebActivity
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.callenia.run2gather.ui.main.event.SurveyViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import standin.StubAds

/**
 * The events tab's jobs from the main screen: the list of the server's banner (a tap opens its
 * page), games and surveys, the roulette spun after a watched video (paying the prize the server
 * drew), and a survey answered for its points, which the server refuses the second time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventTabJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
    private val repository by lazy { appRepository(app) }
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StubAds.reset()
        AdManager.instance = null
        AdManager.activity = null
        server = startAppServer(app)
        runBlocking { repository.signUp("01012345678", "runner") }
        repository.setIfa("38400000-8cf0-11bd-b23e-10b96e40000d")
    }

    @After
    fun tearDown() {
        // The loading overlay closes 300 ms after its dismiss, from a timer thread: it lands here.
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idle()
        StubAds.reset()
        server.shutdown()
    }

    private fun points() = runBlocking { repository.fetchPoints().totalCurrentPoint }

    /** The rows of the events list, once the list is loaded. */
    private fun rows(): List<Benefit> {
        val list: RecyclerView = DataBindingUtil.getBinding<FragmentEventBinding>(main.shownFragment()!!.requireView())!!.noticeList
        val adapter = list.adapter as EventAdapter
        awaitMain { adapter.currentList.isNotEmpty() }
        return adapter.currentList.filterIsInstance<Benefit>()
    }

    /** The main screen on its events tab. */
    private fun openEventsTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { main.supportFragmentManager.fragments.isNotEmpty() }
        // the home tab's popups (a new badge) and then its ad sheet come first: the member closes them
        main.closeHomePopups()
        touch(main.findViewById<View>(R.id.radio_event))
        awaitScreen { main.shownFragment() is EventFragment && main.shownFragment()!!.view != null }
    }

    /** The row titled [title] in the events list, scrolled into view (the banner leads the list). */
    private fun row(title: String): EventBinding {
        val list: RecyclerView = DataBindingUtil.getBinding<FragmentEventBinding>(main.shownFragment()!!.requireView())!!.noticeList
        rows()
        list.scrollToPosition((list.adapter as EventAdapter).currentList.indexOfFirst { (it as? Benefit)?.title == title })
        fun row() = (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
            .firstOrNull { (it as? EventBinding)?.eventItem?.title == title } as EventBinding?
        awaitMain { row() != null }
        return row()!!
    }

    /** Touches the body of the row titled [title] in the events list, scrolled into view. */
    private fun tapRow(title: String) {
        touch(row(title).bannerLayout)
    }

    @Test
    fun theListShowsTheServersSurveysAndGamesWithTheOpenOnesFirst() {
        openEventsTab()
        assertEquals(listOf("How do you walk?", "Daily roulette", "Daily lottery"), rows().map { it.title })
        // one list shows them (the banner once), with the page's room under the header
        val page = main.shownFragment()!!.requireView()
        awaitMain { shownTexts(page).count { it == "Play today's games" } == 1 }
        assertTrue(hasTheRoom(page, DataBindingUtil.getBinding<FragmentEventBinding>(page)!!.noticeList))
        val survey = row("How do you walk?")
        awaitMain { findText(main.window.decorView, "How do you walk?") != null }
        // a game's row shows its second line under its title
        awaitMain { findText(main.window.decorView, "Win up to 10P")?.let { it === row("Daily roulette").dateText } == true }
        // the row's button says that it opens the event
        assertEquals(main.getString(R.string.event_benefit_open), survey.actionButton.contentDescription)
    }

    @Test
    fun theHeaderShowsTheMembersPoints() {
        // the day's attendance pays its points
        runBlocking { repository.postAttend() }
        val held = points()
        assertTrue(held > 0)
        openEventsTab()
        val header = DataBindingUtil.getBinding<FragmentEventBinding>(main.shownFragment()!!.requireView())!!.titleText
        awaitMain { header.text.toString() == "${held}P" }
    }

    @Test
    fun theServersBannerLeadsTheListAndItsTapOpensItsPage() {
        openEventsTab()
        rows()
        assertTrue((DataBindingUtil.getBinding<FragmentEventBinding>(main.shownFragment()!!.requireView())!!.recyclerView.adapter as EventAdapter).currentList.first() is EventItemModel)
        awaitMain { findText(main.window.decorView, "Play today's games") != null }
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.tapText("Play today's games")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals(server.url + "page/events", opened.getStringExtra("url"))
    }

    @Test
    fun theRouletteSpinsAfterAWatchedVideoAndPaysTheServersDraw() {
        openEventsTab()
        tapRow("Daily roulette")
        awaitScreen { main.shownFragment() is RouletteFragment && main.shownFragment()!!.view != null }
        val roulette = main.shownFragment() as RouletteFragment
        val viewModel = roulette.requireActivity().let { androidx.lifecycle.ViewModelProvider(it)[EventViewModel::class.java] }
        awaitMain { viewModel.selectedBenefit.value != null }
        val drawn = viewModel.selectedBenefit.value!!.winningPoint
        val before = points()
        val start = { DataBindingUtil.getBinding<EventBinding3>(roulette.requireView())!!.mTryAgainButton }
        // the screen names its parts and its start button says how the member plays; no placeholder word shows
        awaitMain { start().text.toString() == main.getString(R.string.event_random_free_point) }
        assertEquals(listOf<String>(), shownPlaceholders(roulette.requireView()))
        assertNotNull(findText(roulette.requireView(), main.getString(R.string.event_roulette_today_point)))
        // "내 포인트" shows the member's points, the title the day's plays
        val screen = DataBindingUtil.getBinding<EventBinding3>(roulette.requireView())!!
        awaitMain { screen.mFooterText.text.toString() == "${before}P" }
        assertEquals(main.getString(R.string.event_random_count, 1), screen.mTitleText.text.toString())

        // The network has one video, not loaded at the first ask: that session ends without one
        // and the wheel stands.
        StubAds.fillNext(StubAds.Network.ADMOB)
        awaitNoLoadingCover()
        tapWhenBound(start)
        awaitMain { main.currentAdType != null }
        main.closePopupsInFrontOf { main.supportFragmentManager.fragments.any { it is CommonDialog && it.view != null } }
        main.confirmDialog()
        awaitMain { main.currentAdType == null }
        assertEquals(null, viewModel.reward.value)
        assertEquals(before, points())

        // The next tap shows the loaded video; once it was watched the wheel spins and the draw is paid.
        watchVideo(start)
        awaitMain { viewModel.reward.value != null }
        assertEquals(drawn, viewModel.reward.value)
        assertEquals(before + drawn, points())

        // The paid play reloads the points and the day's plays: the day's one play is spent.
        awaitMain { screen.mFooterText.text.toString() == "${before + drawn}P" && viewModel.maxAttempts.value == 1 }

        // A second spin the same day: the screen says the day's plays are spent before any ad; nothing is paid.
        awaitScreen { viewModel.loading.value != true }
        StubAds.fillNext(StubAds.Network.ADMOB)
        tapWhenBound(start)
        main.closePopupsInFrontOf { main.supportFragmentManager.fragments.any { it is CommonDialog && it.view != null } }
        awaitMain { findText(main.awaitDialog().requireView(), main.getString(R.string.event_count_end)) != null }
        assertEquals(null, main.currentAdType)
        assertEquals(before + drawn, points())
    }

    /** The start button's next tap shows the loaded video, which the user watches to its end. */
    private fun watchVideo(start: () -> View) {
        start().performClick()
        awaitMain { main.currentAdType != null }
        awaitMain { findText(main.window.decorView, "Ad") != null }
        StubAds.closeShowing()
    }

    /** The loading dialog leaves once the questions are there (it closes a moment after its dismiss): the user can tap. */
    private fun awaitNoLoadingCover() = awaitMain { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }

    /** Opens the survey row, starts it and sends the first answer of each question. */
    private fun answerTheSurvey() {
        val survey = androidx.lifecycle.ViewModelProvider(main)[SurveyViewModel::class.java]
        val earlier = survey.questions.value
        tapRow("How do you walk?")
        awaitScreen { main.shownFragment() is SurveyTitleFragment && main.shownFragment()!!.view != null }
        // The title page loads the questions; the user starts once it has.
        awaitMain { survey.questions.value != null && survey.questions.value !== earlier }
        awaitNoLoadingCover()
        val start = DataBindingUtil.getBinding<SurveyBinding4>(main.shownFragment()!!.requireView())!!.submitButton
        assertEquals(main.getString(R.string.survey_start), start.text.toString())
        tapWhenBound { start }
        awaitScreen { main.shownFragment() is EventSurveyFragment && main.shownFragment()!!.view != null }
        awaitNoLoadingCover()
        main.tapText("Morning")
        main.tapText("Park")
        val screen = DataBindingUtil.getBinding<SurveyBinding2>(main.shownFragment()!!.requireView())!!
        // the questions page names its send button and shows no layout's placeholder word
        assertEquals(main.getString(R.string.survey_submit), screen.mSubmitButton.text.toString())
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        awaitMain { screen.mSubmitButton.isEnabled }
        tapWhenBound { screen.mSubmitButton }
    }

    @Test
    fun aSurveyPaysItsPointsOnceAndASecondAnswerIsRefused() {
        openEventsTab()
        rows()
        assertEquals(listOf<String>(), shownPlaceholders(main.shownFragment()!!.requireView()))
        val before = points()
        answerTheSurvey()

        // The completion sheet shows the prize; its button leads back to the events list.
        main.closePopupsInFrontOf { (main.dialogManager.shownFragment as? CompleteDialog)?.type == DialogType.SURVEY_SUBMISSION }
        val complete = main.dialogManager.shownFragment as CompleteDialog
        assertEquals(before + 50, points())
        tapWhenBound { (complete.binding as StatsSummaryBinding).actionButton }
        awaitScreen { main.shownFragment() is EventFragment && main.shownFragment()!!.view != null }
        // The answered survey moves to the end of the list.
        awaitMain { rows().map { it.title }.lastOrNull() == "How do you walk?" }

        // Answered again: the server refuses, the screen says so, and nothing more is paid.
        answerTheSurvey()
        main.closePopupsInFrontOf { main.supportFragmentManager.fragments.any { it is CommonDialog && it.view != null } }
        val refusal = main.awaitDialog()
        assertNotNull(findText(refusal.dialog!!.window!!.decorView, "already answered"))
        assertEquals(before + 50, points())
        assertTrue(main.shownFragment() is EventSurveyFragment)
    }
}
