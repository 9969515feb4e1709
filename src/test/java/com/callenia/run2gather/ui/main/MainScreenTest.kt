/*
 * Checks the main screen of a signed-up member. setUp starts the app server, signs up a member and
 * opens MainActivity, and tearDown hands the controller and the server to closeMainScreen. The tab
 * tests click a radio button on the MainBinding, run the main looper until currentFragment has the
 * expected type, and then check the tab id that mainViewModel.selectedTab holds. The toolbar test
 * goes through openFromToolbar, which clicks a menu item, takes the recorded start and builds that
 * activity from its intent, and then through shownBy, which waits for the built screen's fragment.
 */
package com.callenia.run2gather.ui.main

import app.api.openMainScreen
import app.api.closeMainScreen
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.compat.NoticeFragment
import app.permission3.BaseActivity
import app.ranking.RankingFragment
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.signUp
import app.challenge.detail.ChallengeFragment
import app.coupon.CouponFragment
import app.databinding.MainBinding
import app.event.EventFragment
import app.home.HomeFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.my.MyPageActivity
import com.callenia.run2gather.ui.notice.NoticeActivity
import com.callenia.run2gather.ui.ranking.RankingActivity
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
import server.ReplacementServer

/**
 * The main screen of a registered member: the bottom tabs show their fragments, and the toolbar's
 * menu opens ranking, my page and the notices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class MainScreenTest {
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
    fun theBottomTabsShowTheirFragments() {
        val bar = main.get().binding as MainBinding
        // The binding's button names do not follow the tab ids: here First selects
        // radio_challenge, Fifth radio_shop, Second radio_event and Fourth radio_home.
        bar.radioFirst.performClick()
        awaitMain { main.get().currentFragment is ChallengeFragment }
        // The tab id is checked only after the fragment has changed, so the view model has had the
        // same looper runs to update.
        assertEquals(R.id.radio_challenge, main.get().mainViewModel.selectedTab.value)
        bar.radioFifth.performClick()
        awaitMain { main.get().currentFragment is CouponFragment }
        assertEquals(R.id.radio_shop, main.get().mainViewModel.selectedTab.value)
        bar.radioSecond.performClick()
        awaitMain { main.get().currentFragment is EventFragment }
        assertEquals(R.id.radio_event, main.get().mainViewModel.selectedTab.value)
        // Home goes back to the home screen the tabs started from.
        bar.radioFourth.performClick()
        awaitMain { main.get().currentFragment is HomeFragment }
        assertEquals(R.id.radio_home, main.get().mainViewModel.selectedTab.value)
    }

    @Test
    fun homeAfterTheShopShowsHomeAlone() {
        val bar = main.get().binding as MainBinding
        // The title is read before any tab change, as the value home must show again at the end.
        val homeTitle = bar.toolbar.title?.toString()
        bar.radioFirst.performClick()
        awaitMain { main.get().currentFragment is ChallengeFragment }
        bar.radioFifth.performClick()
        awaitMain { main.get().currentFragment is CouponFragment }
        // Waiting for the shop title proves the title did change, so the final check shows it
        // changed back rather than never moving.
        awaitMain { bar.toolbar.title?.toString() == app.getString(R.string.text_nav_shop) }
        bar.radioFourth.performClick()
        awaitMain { main.get().currentFragment is HomeFragment }
        // Home must replace the coupon fragment in the fragment manager, not merely show on top of
        // it.
        awaitMain { main.get().supportFragmentManager.fragments.none { it is CouponFragment } }
        assertTrue(bar.radioFourth.isChecked)
        assertEquals(R.id.radio_home, main.get().mainViewModel.selectedTab.value)
        // The toolbar shows home's title again, as when the screen opened.
        assertEquals(homeTitle, bar.toolbar.title?.toString())
    }

    /** Picks a toolbar menu item, checks the screen it opened and starts that screen. */
    private fun <T : BaseActivity> openFromToolbar(item: Int, screen: Class<T>): T {
        shadowOf(main.get()).clickMenuItem(item)
        // nextStartedActivity removes the intent it returns from the queue, so each call sees only
        // the start caused by its own click.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Runs the main looper until [screen] shows a fragment, and returns it. */
    private fun shownBy(screen: BaseActivity): Fragment {
        awaitMain { screen.currentFragment != null }
        return screen.currentFragment!!
    }

    @Test
    fun theToolbarOpensRankingMyPageAndNotices() {
        assertTrue(shownBy(openFromToolbar(R.id.btn_toolbar_ranking, RankingActivity::class.java)) is RankingFragment)
        // My page opens with no menu extra (NONE); which page it shows is my page's own rule.
        assertFalse(openFromToolbar(R.id.btn_toolbar_user, MyPageActivity::class.java).isFinishing)
        // The notice screen is built last, after the ranking and my page starts have been taken
        // from the queue.
        assertTrue(shownBy(openFromToolbar(R.id.btn_toolbar_notice, NoticeActivity::class.java)) is NoticeFragment)
    }
}
