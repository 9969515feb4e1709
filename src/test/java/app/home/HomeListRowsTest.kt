package app.home

import app.api.openMainScreen
import app.api.closeMainScreen
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.startAppServer
import app.api.awaitMain
import app.api.signUp
import app.api.findText
import app.api.touch
import app.api.closeHomePopups
import app.data.model.EventItemModel
import com.callenia.run2gather.ui.common.WebActivity
import app.databinding.HomeBinding4
import app.model.IconTextItem
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The home tab's list shows every row its data makes, the ones added after the list was first set too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class HomeListRowsTest {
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
    fun theListShowsTheMissionCardAndNewChallengeRows() {
        val home = main.get().currentFragment as HomeFragment
        // The mission card (2) and the new challenges (6) are added after the panel, event and mission-plus rows.
        awaitMain { home.viewModel.listItems.value.orEmpty().count { it is IconTextItem && it.type in setOf(2, 6) } == 2 }
        val list = (home.binding as HomeBinding4).recyclerView
        awaitMain { list.adapter?.itemCount == home.viewModel.listItems.value!!.size }
        assertEquals(home.viewModel.listItems.value!!.size, list.adapter!!.itemCount)
    }

    /** The server's home banner shows in the list, and a finger's tap on its row's 이동 button opens the banner's page. */
    @Test
    fun theHomeBannerShowsAndItsTapOpensItsPage() {
        val home = main.get().currentFragment as HomeFragment
        awaitMain { home.viewModel.listItems.value.orEmpty().any { it is EventItemModel } }
        (home.binding as HomeBinding4).recyclerView.scrollToPosition(home.viewModel.listItems.value!!.indexOfFirst { it is EventItemModel })
        awaitMain { findText(main.get().window.decorView, "Invite friends") != null }
        while (shadowOf(main.get()).nextStartedActivity != null) Unit
        val row = (home.binding as HomeBinding4).recyclerView.findContainingItemView(findText(main.get().window.decorView, "Invite friends")!!)!!
        val move = findText(row, "이동")!!
        // the member first closes the popups the main screen shows over the list (a new badge)
        main.get().closeHomePopups()
        touch(move)
        awaitMain { shadowOf(main.get()).peekNextStartedActivity() != null }
        val opened = shadowOf(main.get()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals(server.url + "page/invite", opened.getStringExtra("url"))
    }
}
