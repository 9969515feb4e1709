package com.callenia.run2gather.ui.friend

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageButton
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
import app.databinding.FriendListBinding
import app.databinding.GroupDialogBinding
import app.databinding.SpinnerDialogBinding
import app.dialog.GroupDialogFragment
import app.dialog.GroupMoveDialog
import app.friend.FriendFragment
import app.friend.FriendListFragment
import app.friend.FriendMenuEntry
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
 * server holds each change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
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

    @Test
    fun aRequestIsAcceptedAndTheFriendMovedIntoANewGroup() {
        val repository = appRepository(app)
        runBlocking {
            repository.signUp("01011112222", "first")
            val first = repository.getUserId().toInt()
            repository.signUp("01033334444", "second")
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
        }

        val intent = Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.FRIEND)
        val activity = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup().get()
        awaitMain { activity.find(FriendFragment::class.java) != null }
        val pager: ViewPager2 = DataBindingUtil.getBinding<app.databinding.ViewPagerTabsBinding>(activity.find(FriendFragment::class.java)!!.requireView())!!.viewPager
        fun page(tab: Int): FriendListFragment {
            pager.setCurrentItem(tab, false)
            awaitMain { activity.find(FriendListFragment::class.java) { it.arguments?.getInt("category") == tab } != null }
            // The pages kept beside it bind too, each setting the shared tab: let them settle first.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            return activity.find(FriendListFragment::class.java) { it.arguments?.getInt("category") == tab }!!.also {
                it.viewModel.mutableTab.value = tab
                it.viewModel.loadFriends()
            }
        }
        fun FriendListFragment.names() = viewModel.friends.value.orEmpty().map { it.name ?: it.nickName }

        // The received requests: "second" asked; the request is accepted and leaves the list.
        val received = page(2)
        awaitMain { received.names() == listOf("second") }
        // The row's accept control is not bound in FriendItemBinding yet: the call it would make.
        received.viewModel.requestFriend(received.viewModel.friends.value!!.single(), FriendType.FRIEND_TYPE_ACCEPT)
        awaitMain { received.viewModel.friends.value!!.isEmpty() }

        // The friends: "second" is listed; the action button makes the group "team". (The tab
        // labels in res hold three of the pager's four pages, so the last list page is shown on
        // the received page's list: all list pages share one view model.)
        val friends = received.also {
            it.viewModel.mutableTab.value = 3
            it.viewModel.loadFriends()
        }
        awaitMain { friends.names() == listOf("second") }
        DataBindingUtil.getBinding<FriendListBinding>(friends.requireView())!!.actionButton.performClick()
        awaitMain { activity.find(GroupDialogFragment::class.java) != null }
        val groupDialog = activity.find(GroupDialogFragment::class.java)!!
        // The name field is bound one way only: the name as a two-way binding would store it.
        groupDialog.viewModel.groupName.value = "team"
        (groupDialog.binding as GroupDialogBinding).positiveButton.performClick()
        awaitMain { friends.names().contains("team") }

        // The row menu's move: the group is picked in the move dialog and the server moves him.
        val second = friends.viewModel.friends.value!!.first { it.name == "second" || it.nickName == "second" }
        // The row's menu button (not bound in FriendItemBinding yet) posts this entry.
        friends.viewModel.menuRequested.value = FriendMenuEntry(second, AppCompatImageButton(activity))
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
}
