package app.ranking

import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.findText
import app.api.hasTheRoom
import app.api.openMainScreen
import app.api.shownRows
import app.api.signUp
import app.api.startedScreen
import app.api.startAppServer
import app.api.tapText
import app.api.shownTexts
import app.api.tapWhenBound
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.LoginRun2Gather
import app.databinding.FragmentRankingListBinding
import app.databinding.FriendDialogBinding
import app.databinding.TabPagerBinding
import app.dialog.FriendDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.ranking.RankingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import server.ReplacementServer

/**
 * The ranking as the main screen's toolbar opens it: each tab lists its rankers (all members, or
 * the member and the friends), the period button ranks another period, the area button lists a
 * friend group, and a tapped ranker's detail opens and its confirm button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class RankingJobsTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = startAppServer(app)
        // "friend" and "stranger" join first; "runner" (this device) befriends "friend", makes an
        // empty group and walks 5000 steps today (nobody walked yesterday).
        runBlocking {
            val repository = appRepository(app)
            repository.signUp("01011110000", "friend")
            repository.signUp("01022220000", "stranger")
            repository.signUp("01012345678", "runner")
            val friend = repository.searchFriends("friend").friends.filterIsInstance<Friend>().single().friendId
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, friend).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011110000", repository.getUuid(), "", "")).result)
            val runner = repository.fetchReceivedFriends().friends.filterIsInstance<Friend>().single().friendId
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, runner).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01012345678", repository.getUuid(), "", "")).result)
            assertTrue(repository.createGroup(app, null, "walkers").result)
            repository.setTodayTotalSteps(5000)
            repository.getHomeData()
            // the device keeps the member's info (its ranking address) as the start loads it; a log-in's answer holds none
            repository.fetchMyInfo()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T : Fragment> FragmentActivity.find(type: Class<T>): T? {
        fun walk(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.view != null && (it !is RankingListFragment || it.view!!.isShown)) it else walk(it.childFragmentManager.fragments)
        }
        return walk(supportFragmentManager.fragments)?.let(type::cast)
    }

    /** The shown list's rows, top to bottom: each row's nickname of [names]. */
    private fun FragmentActivity.rows(vararg names: String): List<String> {
        return shownRows((find(RankingListFragment::class.java)!!.binding as FragmentRankingListBinding).rvRanking, *names)
    }

    /** Taps the tab at [index] (0 all, 1 friends; a tab view takes its taps without a click listener). */
    private fun FragmentActivity.tapTab(index: Int) =
        ((find(RankingFragment::class.java)!!.binding as TabPagerBinding).tabLayout.getTabAt(index)!!.view.performClick())

    /** The ranking from the main screen's toolbar (the member's ranking address came with the join). */
    private fun openRanking(): RankingActivity {
        shadowOf(openMainScreen().get()).clickMenuItem(R.id.btn_toolbar_ranking)
        return startedScreen(app, RankingActivity::class.java)
    }

    @Test
    fun eachTabListsItsRankersAndTappedRankersOpenAndClose() {
        val ranking = openRanking()
        // yesterday nobody walked: the members in the order they joined
        awaitMain { ranking.rows("friend", "stranger", "runner") == listOf("friend", "stranger", "runner") }
        // the list of rankers has the window's room, not the band under the buttons
        assertTrue(hasTheRoom(ranking.window.decorView, (ranking.find(RankingListFragment::class.java)!!.binding as FragmentRankingListBinding).rvRanking))
        ranking.tapTab(1)
        awaitMain { ranking.rows("friend", "stranger", "runner") == listOf("friend", "runner") }
        // back on the first tab: its own list again
        ranking.tapTab(0)
        awaitMain { ranking.rows("friend", "stranger", "runner") == listOf("friend", "stranger", "runner") }
        ranking.tapTab(1)
        awaitMain { ranking.rows("friend", "stranger", "runner") == listOf("friend", "runner") }
        // each tapped ranker's detail opens, and its confirm button closes it
        for (name in listOf("friend", "runner")) {
            ranking.tapText(name)
            awaitMain { ranking.find(FriendDialog::class.java)?.view?.isShown == true }
            tapWhenBound { (ranking.find(FriendDialog::class.java)!!.binding as FriendDialogBinding).btnConfirm }
            awaitMain { ranking.find(FriendDialog::class.java) == null }
        }
        // the next day runner's detail counts the steps walked so far under "누적 걸음"
        server.today = server.today.plusDays(1)
        ranking.tapText("runner")
        awaitMain { ranking.find(FriendDialog::class.java)?.view?.isShown == true }
        val card = ranking.find(FriendDialog::class.java)!!.binding as FriendDialogBinding
        assertTrue(shownTexts(card.root).contains(app.getString(R.string.dialog_friend_total_steps)))
        awaitMain { card.tvStep.text.toString() == "5,000" }
    }

    @Test
    fun thePeriodAndAreaButtonsRankAnotherPeriodAndGroup() {
        val ranking = openRanking()
        awaitMain { ranking.rows("friend", "stranger", "runner").size == 3 }
        // the period button names the period the list ranks: the day at first
        ranking.tapText("일간")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // this month runner's 5000 steps come first; on the 1st the month is yesterday's, which nobody walked
        val month = if (java.time.LocalDate.now().dayOfMonth == 1) listOf("friend", "stranger", "runner") else listOf("runner", "friend", "stranger")
        awaitMain { ranking.rows("friend", "stranger", "runner") == month }
        awaitMain { findText(ranking.window.decorView, "월간") != null }

        ranking.tapTab(1)
        awaitMain { ranking.rows("friend", "runner") == listOf("friend", "runner") }
        val list = ranking.find(RankingListFragment::class.java)!!.binding as FragmentRankingListBinding
        list.btnSelectArea.performClick()
        val groups: Spinner = list.dropdownSubItems
        awaitMain { (0 until (groups.adapter?.count ?: 0)).any { groups.adapter.getItem(it) == "walkers" } }
        // the pick as the drop-down hands it on (Robolectric's setSelection passes no row view)
        val at = (0 until groups.adapter.count).first { groups.adapter.getItem(it) == "walkers" }
        groups.onItemSelectedListener!!.onItemSelected(groups, groups.adapter.getView(at, null, groups), at, at.toLong())
        awaitMain { ranking.rows("friend", "runner") == listOf("runner") }
    }
}
