package com.callenia.run2gather.ui.friend

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.api.startWorkManager
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.LoginRun2Gather
import app.databinding.FriendItemBinding
import app.databinding.FriendListBinding
import app.databinding.GroupDialogBinding
import app.databinding.SpinnerDialogBinding
import app.dialog.GroupDialogFragment
import app.dialog.GroupMoveDialog
import app.friend.FriendFragment
import app.friend.FriendListFragment
import app.mypage.MyPageMenu
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.my.MyPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import server.ReplacementServer

/**
 * The friends screen of the my page: a received request is accepted, a group is made with the
 * list's action button and the new friend is moved into it from the row menu; the replacement
 * server holds each change. A rejected request leaves the list and makes no friend. The rows'
 * buttons are clicked and the group's name is typed, as the user does.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the list page's header leaves its rows no height on the default small one.
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h780dp-xhdpi")
class FriendJobTest {
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T : Fragment> FragmentActivity.find(type: Class<T>, where: (T) -> Boolean = { true }): T? {
        fun walk(fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.view != null && where(type.cast(it))) type.cast(it) else walk(it.childFragmentManager.fragments)
        }
        return walk(supportFragmentManager.fragments)
    }

    private val repository by lazy { appRepository(app) }
    private lateinit var activity: MyPageActivity

    /** "second" asks "first" to be friends; "first" opens the friends screen of the my page. */
    private fun openWithARequest() {
        runBlocking {
            repository.signUp("01011112222", "first")
            val first = repository.getUserId().toInt()
            repository.signUp("01033334444", "second")
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
        }
        val intent = Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.FRIEND)
        activity = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup().get()
        awaitMain { activity.find(FriendFragment::class.java) != null }
    }

    /** The pager's page [tab] (2 received requests, 3 friends), its list loaded. */
    private fun page(tab: Int): FriendListFragment {
        val pager: ViewPager2 = DataBindingUtil.getBinding<app.databinding.ViewPagerTabsBinding>(activity.find(FriendFragment::class.java)!!.requireView())!!.viewPager
        pager.setCurrentItem(tab, false)
        awaitMain { activity.find(FriendListFragment::class.java) { it.arguments?.getInt("category") == tab } != null }
        // The pages kept beside it bind too, each setting the shared tab: let them settle first.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return activity.find(FriendListFragment::class.java) { it.arguments?.getInt("category") == tab }!!.also {
            it.viewModel.mutableTab.value = tab
            it.viewModel.loadFriends()
        }
    }

    private fun FriendListFragment.names() = viewModel.friends.value.orEmpty().map { it.name ?: it.nickName }

    /** The list row showing a friend's name, scrolled to as the user does. */
    private fun FriendListFragment.row(name: String): FriendItemBinding {
        val recycler = DataBindingUtil.getBinding<FriendListBinding>(requireView())!!.friendRecycler
        val position = names().indexOf(name)
        recycler.scrollToPosition(position)
        // The list lays its rows out on the next frame: the clock is moved on while waiting.
        awaitMain {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            recycler.findViewHolderForAdapterPosition(position) != null
        }
        return DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun aRequestIsAcceptedAndTheFriendMovedIntoANewGroup() {
        openWithARequest()

        // The received requests: "second" asked; the request is accepted and leaves the list.
        val received = page(2)
        awaitMain { received.names() == listOf("second") }
        received.row("second").acceptButton.performClick()
        awaitMain { received.viewModel.friends.value!!.isEmpty() }

        // The friends page: "second" is listed; the action button makes the group "team".
        val friends = page(3)
        awaitMain { friends.names() == listOf("second") }
        DataBindingUtil.getBinding<FriendListBinding>(friends.requireView())!!.actionButton.performClick()
        awaitMain { activity.find(GroupDialogFragment::class.java) != null }
        val groupDialog = activity.find(GroupDialogFragment::class.java)!!
        (groupDialog.binding as GroupDialogBinding).editGroupName.inputContent.setText("team")
        (groupDialog.binding as GroupDialogBinding).positiveButton.performClick()
        awaitMain { friends.names().contains("team") }

        // The row menu's move: the group is picked in the move dialog and the server moves him.
        friends.row("second").backButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_friend_list_child_move))
        awaitMain { activity.find(GroupMoveDialog::class.java) != null }
        val move = activity.find(GroupMoveDialog::class.java)!!
        val spinner = (move.binding as SpinnerDialogBinding).filterSpinner
        // Row 1 is the first group under the placeholder (as the user picks it).
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.adapter.getView(1, null, spinner), 1, 1L)
        awaitMain { move.selectedGroup != null }
        (move.binding as SpinnerDialogBinding).confirmButton.performClick()
        awaitMain { activity.find(GroupMoveDialog::class.java) == null }
        val group: Friend = runBlocking { repository.fetchAllFriends().friendGroups.single() }
        assertEquals("team", group.name)
        assertEquals(listOf("second"), group.groupItems.map { (it as Friend).name ?: (it as Friend).nickName })
    }

    @Test
    fun aRejectedRequestLeavesNoFriend() {
        openWithARequest()
        val received = page(2)
        awaitMain { received.names() == listOf("second") }
        received.row("second").removeButton.performClick()
        awaitMain { received.names().isEmpty() }
        // The server holds neither the request nor a friend.
        runBlocking {
            assertTrue(repository.loadFriends(2, null).friends.isEmpty())
            assertTrue(repository.fetchAllFriends().friendPersons.isEmpty())
        }
    }
}
