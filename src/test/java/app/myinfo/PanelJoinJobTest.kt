package app.myinfo

import android.widget.Spinner
import android.Manifest
import app.databinding.StatsSummaryBinding
import app.dialog.CompleteDialog
import app.offerwall.TrackerManager
import com.dravedor.tracker.TrackerUtils
import org.robolectric.Shadows.shadowOf
import trackerserver.TrackerServer
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.acceptTerms
import app.api.appRepository
import app.api.startedScreen
import app.api.awaitDialog
import app.api.awaitScreen
import app.api.shownTexts
import app.api.myPageList
import app.api.openMainScreen
import app.api.openMyPage
import app.api.shownFragment
import app.api.signUp
import app.api.startAppServer
import app.api.tapRow
import app.api.tapWhenBound
import app.databinding.JoinAgreementBinding
import app.databinding.MyInfoBinding
import app.databinding.FragmentPanelJoinIntroBindingImpl
import app.databinding.PanelJoinEndBinding
import app.databinding.PanelSettingBinding
import app.ui.panelsetting.PanelSettingFragment
import app.panel.ui.PanelJoinEndFragment
import app.home.HomeFragment
import app.model.IconTextItem
import app.myinfo.tasks.MyInfoFragment
import app.ui.policy.PolicyFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.panel.PanelJoinActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The panel join as the home list's panel row opens it: once the join check passed the join
 * button leads to the panel terms, then the panel form, whose answers make the member a panel
 * member on the replacement server; the end page then greets the member and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class PanelJoinJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012345678", "runner") }
    }

    @After
    fun tearDown() = server.shutdown()

    /** Picks entry [index] of [spinner] once its entries are [entries], as the member would. */
    private fun pick(spinner: Spinner, entries: Int, index: Int): String {
        val names = app.resources.getStringArray(entries)
        awaitScreen { spinner.adapter?.count == names.size && spinner.adapter.getItem(index).toString() == names[index] }
        spinner.setSelection(index)
        awaitScreen { spinner.selectedItemPosition == index }
        return names[index]
    }

    private fun openPanelJoin(): PanelJoinActivity {
        (openMainScreen().get().currentFragment as HomeFragment).tapRow { it is IconTextItem && it.type == 4 }
        return startedScreen(app, PanelJoinActivity::class.java)
    }

    @Test
    fun aMemberJoinsThePanelFromTheHomeRow() {
        // the attribution server the install tracker reports to, and an install from a tracker link
        // (with the install-time permissions); the main screen starts the tracker
        val tracker = TrackerServer.startForApp(TrackerUtils.getAppKey(app))
        TrackerManager.instance = null
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        TrackerUtils.a(app, "sender=qtracker&clk_id=c-9&pub_id=p-1", 1_700_000_000L, 1_700_000_100L)
        val join = openPanelJoin()
        val intro = DataBindingUtil.findBinding<FragmentPanelJoinIntroBindingImpl>(join.shownFragment()!!.requireView())!!
        // the join check passed: nothing is left to check
        awaitScreen { intro.joinButton.isEnabled }
        intro.joinButton.performClick()
        awaitScreen { (join.shownFragment() as? PolicyFragment)?.view != null }
        DataBindingUtil.findBinding<JoinAgreementBinding>(join.shownFragment()!!.requireView())!!.acceptTerms()
        awaitScreen { (join.shownFragment() as? MyInfoFragment)?.view != null }
        val form = DataBindingUtil.findBinding<MyInfoBinding>(join.shownFragment()!!.requireView())!!
        val city = pick(form.spinnerThree, R.array.addr_city, 2)
        val district = pick(form.spinnerFour, R.array.addr_city_3, 2)
        val job = pick(form.spinnerFive, R.array.job, 1)
        val school = pick(form.spinnerSeven, R.array.level_education, 2)
        val family = pick(form.spinnerSix, R.array.family_count, 2)
        tapWhenBound { form.btnSubmit }
        // the server keeps the member's panel answers
        awaitScreen { runBlocking { appRepository(app).fetchPanelInfo().job == job } }
        val held = runBlocking { appRepository(app).fetchPanelInfo() }
        assertEquals(listOf(city, district, job, school, family),
            listOf(held.panelAddress1, held.panelAddress2, held.job, held.school, held.family))
        // the join's answer: its reward popup, and the join told to the tracker
        awaitScreen { (join.dialogManager.shownFragment as? CompleteDialog)?.view != null }
        val reward = join.dialogManager.shownFragment as CompleteDialog
        assertTrue(shownTexts(reward.requireView()).containsAll(listOf("+1,000 P", app.getString(R.string.panel_popup_complete_join))))
        tapWhenBound { (reward.binding as StatsSummaryBinding).actionButton }
        awaitScreen { synchronized(tracker) { tracker.events.any { it.name == "panel_join" } } }
        tracker.shutdown()
        // the end page greets the member by nickname; its button closes the screen
        awaitScreen { (join.shownFragment() as? PanelJoinEndFragment)?.view != null }
        val end = DataBindingUtil.findBinding<PanelJoinEndBinding>(join.shownFragment()!!.requireView())!!
        awaitScreen { shownTexts(end.root).contains("runner") }
        tapWhenBound { end.joinButton }
        awaitScreen { join.isFinishing }
    }

    @Test
    fun aRejoinWithin30DaysIsRefused() {
        runBlocking {
            val repository = appRepository(app)
            assertTrue(repository.joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result)
            assertTrue(repository.requestQuit().result)
        }
        val refusal = openPanelJoin().awaitDialog().requireView()
        awaitScreen { shownTexts(refusal).any { it.startsWith("30일 뒤 다시 가입할 수 있어요") } }
    }

    @Test
    fun theLeaveDialogGivesTheDaysTheServerSends() {
        runBlocking { assertTrue(appRepository(app).joinPanel("Seoul", "Gangnam", "office", "college", "2", null, "N").result) }
        val page = openMyPage(app)
        tapWhenBound { page.myPageList().panelButton }
        awaitScreen { (page.shownFragment() as? PanelSettingFragment)?.view != null }
        Thread.sleep(500)
        tapWhenBound { ((page.shownFragment() as PanelSettingFragment).binding as PanelSettingBinding).panelButton3 }
        val leave = page.awaitDialog().requireView()
        awaitScreen { shownTexts(leave).contains("패널을 탈퇴하면 30일 동안 다시 가입할 수 없어요") }
    }
}
