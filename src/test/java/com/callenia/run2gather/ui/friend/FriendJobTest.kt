package com.callenia.run2gather.ui.friend

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.api.QueryOnlyProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.confirmDialog
import app.api.dialogButtons
import app.api.findText
import app.api.shownRows
import app.api.shownTexts
import app.api.tapWhenBound
import app.api.signUp
import app.api.startWorkManager
import app.data.model.Challenge
import app.data.model.FinishType
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.LoginRun2Gather
import app.data.model.RoomAction
import app.data.model.StatisticKind
import app.databinding.FriendDialogBinding
import app.databinding.FriendInviteBinding2
import app.databinding.FriendItemBinding
import app.databinding.FriendListBinding
import app.databinding.GroupDialogBinding
import app.databinding.SpinnerDialogBinding
import app.dialog.FriendDialog
import app.dialog.GroupDialogFragment
import app.dialog.GroupMoveDialog
import app.dialog.InspectionDialog
import app.dialog.ShareDialog
import app.friend.FriendInviteFragment
import app.friend.FriendFragment
import app.friend.FriendListFragment
import app.mypage.MyPageMenu
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.my.MyPageActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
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
    private lateinit var screen: ActivityController<MyPageActivity>

    /** "second" asks "first" to be friends; "first" opens the friends screen of the my page. */
    private fun openWithARequest() = openAsFirst { first ->
        assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
    }

    /**
     * "first" and "second" join; [setUp] runs signed in as "second" (its friend id given), then
     * "first" opens the friends screen of the my page.
     */
    private fun openAsFirst(setUp: suspend (first: Int) -> Unit = {}) {
        runBlocking {
            repository.signUp("01011112222", "first")
            val first = repository.getUserId().toInt()
            repository.signUp("01033334444", "second")
            setUp(first)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
        }
        val intent = Intent(app, MyPageActivity::class.java).putExtra("navigation", MyPageMenu.FRIEND)
        screen = Robolectric.buildActivity(MyPageActivity::class.java, intent).setup()
        activity = screen.get()
        awaitMain { activity.find(FriendFragment::class.java) != null }
    }

    /** The pager's page [tab] (1 search, 2 received requests, 3 friends), shown as a swipe shows it, its list loaded. */
    private fun page(tab: Int): FriendListFragment {
        val pager: ViewPager2 = DataBindingUtil.getBinding<app.databinding.ViewPagerTabsBinding>(activity.find(FriendFragment::class.java)!!.requireView())!!.viewPager
        pager.setCurrentItem(tab, false)
        awaitMain { activity.find(FriendListFragment::class.java) { it.arguments?.getInt("category") == tab } != null }
        // The pages kept beside it bind too, each setting the shared tab; the page on show sets it
        // back to its own and loads its list (onResume): the loads in flight land first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30) }
        return activity.find(FriendListFragment::class.java) { it.arguments?.getInt("category") == tab }!!
    }

    /** As "first", searches the search tab for "second" and waits for the one found row. */
    private fun searchForSecond(): Pair<FriendListFragment, FriendListBinding> {
        openAsFirst()
        val search = page(1)
        val list = DataBindingUtil.getBinding<FriendListBinding>(search.requireView())!!
        // The typed name reaches the view model through the field's watcher; the search button searches.
        list.searchInput.setText("second")
        list.searchIcon.performClick()
        awaitMain { search.names() == listOf("second") }
        return search to list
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
        // the header counts the requests in the tab's own words
        assertEquals(listOf("1", app.getString(R.string.friend_receive_count_suffix)), received.header())
        // A received request's row shows accept and reject.
        val request = received.row("second")
        assertEquals(listOf(false, true, true, false), listOf(request.inviteButton, request.acceptButton, request.removeButton, request.backButton).map { it.isShown })
        assertEquals(listOf(app.getString(R.string.friend_row_accept), app.getString(R.string.friend_row_reject)), listOf(request.acceptButton, request.removeButton).map { it.text.toString() })
        request.acceptButton.performClick()
        awaitMain { received.viewModel.friends.value!!.isEmpty() }

        // The friends page: "second" is listed; the action button makes the group "team".
        val friends = page(3)
        awaitMain { friends.names() == listOf("second") }
        val makeGroup = DataBindingUtil.getBinding<FriendListBinding>(friends.requireView())!!.actionButton
        assertEquals(app.getString(R.string.friend_group_add), makeGroup.text.toString())
        makeGroup.performClick()
        awaitMain { activity.find(GroupDialogFragment::class.java) != null }
        val groupDialog = activity.find(GroupDialogFragment::class.java)!!
        // the dialog says what it is for, and its buttons what they do
        val groupTexts = shownTexts(groupDialog.requireView())
        assertTrue(groupTexts.containsAll(listOf(app.getString(R.string.dialog_group_title), app.getString(R.string.dialog_group_picture), app.getString(R.string.action_confirm))))
        assertTrue(groupTexts.none { it in listOf("버튼", "제목", "이름", "오류", "정보") })
        (groupDialog.binding as GroupDialogBinding).editGroupName.inputContent.setText("team")
        (groupDialog.binding as GroupDialogBinding).positiveButton.performClick()
        awaitMain { friends.names().contains("team") }

        // The row menu's move: the group is picked in the move dialog and the server moves him.
        friends.row("second").backButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_friend_list_child_move))
        awaitMain { activity.find(GroupMoveDialog::class.java) != null }
        val move = activity.find(GroupMoveDialog::class.java)!!
        // the move dialog says what it does, its buttons confirm and cancel
        assertTrue(shownTexts(move.requireView()).containsAll(listOf(app.getString(R.string.dialog_group_move_title), app.getString(R.string.dialog_group_move_message))))
        assertEquals(listOf(app.getString(R.string.action_confirm), app.getString(R.string.action_cancel)),
            (move.binding as SpinnerDialogBinding).run { listOf(confirmButton, cancelButton) }.map { it.text.toString() })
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

    /** The screen rotates: the system builds it, and the dialogs it holds, anew. */
    private fun rotate() {
        screen.recreate()
        activity = screen.get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theMoveDialogClosesWhenTheScreenRotates() {
        val friends = openWithAGroupAndAFriend()
        friends.pickFromMenu("second", R.id.menu_friend_list_child_move)
        awaitMain { activity.find(GroupMoveDialog::class.java) != null }
        // the rebuilt screen comes up; the dialog, whose group and list cannot come back, is gone
        rotate()
        assertTrue(activity.supportFragmentManager.fragments.none { it is GroupMoveDialog })
    }

    @Test
    fun aMessageDoesNotComeBackBlankWhenTheScreenRotates() {
        openAsFirst { first -> befriend(first) }
        val friends = page(3)
        awaitMain { friends.names() == listOf("second") }
        // no group to move into: the message says so
        friends.pickFromMenu("second", R.id.menu_friend_list_child_move)
        awaitMain { activity.find(InspectionDialog::class.java) { findText(it.requireView(), app.getString(R.string.friend_group_move_err)) != null } != null }
        rotate()
        assertTrue(activity.supportFragmentManager.fragments.none { it is InspectionDialog })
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

    @Test
    fun aMemberFoundBySearchIsAskedWithTheRowsInviteButton() {
        val (search, _) = searchForSecond()
        // A found member's row shows the invite button alone.
        val found = search.row("second")
        assertEquals(listOf(true, false, false, false), listOf(found.inviteButton, found.acceptButton, found.removeButton, found.backButton).map { it.isShown })
        assertEquals(app.getString(R.string.friend_row_invite), found.inviteButton.text.toString())
        found.inviteButton.performClick()
        // The asked member leaves the found list; the server holds the request for "second".
        awaitMain { search.names().isEmpty() }
        runBlocking {
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01033334444", repository.getUuid(), "", "")).result)
            assertEquals(listOf("first"), repository.loadFriends(2, null).friends.map { it.nickName })
        }
    }

    /** The search field's clear button on the search tab takes the found members away and shows the guide again. */
    @Test
    fun theSearchFieldsClearButtonShowsTheGuideAgain() {
        val (search, list) = searchForSecond()
        tapWhenBound { list.clearIcon }
        awaitMain { search.names().isEmpty() }
        assertEquals(app.getString(R.string.friend_search_guide_contact), search.viewModel.emptyMessage.value)
    }

    @Test
    fun aGroupHoldingAFriendStaysAndOpensOnItsMembersAndAFriendsRowOnTheCard() {
        openAsFirst { first ->
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
            val second = repository.loadFriends(2, null).friends.single().friendId
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, second).result)
            assertTrue(repository.createGroup(app, null, "team").result)
            val group = repository.fetchAllFriends().friendGroups.filterIsInstance<Friend>().single().groupId
            assertTrue(repository.moveGroup(second, group).result)
        }
        val friends = page(3)
        // The group stands closed: its member is not listed until the group row is tapped.
        awaitMain { friends.names() == listOf("team") }
        // The rule: a group that still holds a friend is not deleted; the refusal is shown.
        friends.pickFromMenu("team", R.id.menu_friend_list_group_delete)
        activity.confirmDialog()
        awaitMain { activity.supportFragmentManager.fragments.any { it is app.dialog.CommonDialog && it.view != null && findText(it.requireView(), app.getString(R.string.text_err_net)) != null } }
        assertEquals(listOf("team"), runBlocking { repository.fetchAllFriends().friendGroups.map { (it as Friend).name } })
        activity.confirmDialog()
        awaitMain { activity.supportFragmentManager.fragments.none { it is app.dialog.CommonDialog } }
        friends.row("team").root.performClick()
        awaitMain { friends.names() == listOf("team", "second") }
        // A friend's row shows the friend's card, filled from the server (once, though every
        // list page observes the shared view model).
        friends.row("second").root.performClick()
        awaitMain { activity.find(FriendDialog::class.java) != null }
        val card = activity.find(FriendDialog::class.java)!!.binding as FriendDialogBinding
        awaitMain { card.tvFriendNickname.text.toString() == "second" }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is FriendDialog })
        assertTrue(activity.dialogManager.fragmentQueue.none { it is FriendDialog })
        friends.row("team").root.performClick()
        awaitMain { friends.names() == listOf("team") }
    }

    @Test
    fun aFriendsCardShowsTheirBadges() {
        openAsFirst { first ->
            // "third" joins a challenge (the challenger badge) and befriends "first" (the first-friend badge)
            repository.signUp("01055556666", "third")
            val open = repository.getChallengeList(RoomAction.NEW, StatisticKind.DATE, FinishType.FINISH_ALL, 1, 20)
            assertTrue(repository.joinChallenge(open.items.filterIsInstance<Challenge>().first { it.rewardType == "P" }.challengeId, "N", null, null).result)
            befriend(first)
        }
        val friends = page(3)
        awaitMain { friends.names() == listOf("third") }
        friends.row("third").root.performClick()
        awaitMain { activity.find(FriendDialog::class.java) != null }
        val card = activity.find(FriendDialog::class.java)!!.binding as FriendDialogBinding
        awaitMain { card.tvFriendNickname.text.toString() == "third" }
        // under 받은 배지: the count and the two badges, and no blank line for the missing note
        awaitMain { shownRows(card.rvFriends, "First friend", "Challenger") == listOf("First friend", "Challenger") }
        assertEquals(app.getString(R.string.dialog_friend_detail_badge, 2), card.tvCount.text.toString())
        assertTrue(card.tvCount.isShown)
        assertFalse(shownTexts(card.root).any { it.isBlank() })
    }

    /** The phone's address book: one contact, the number "second" joined with. */
    class AddressBook : QueryOnlyProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                addRow(arrayOf("Minsu", "010-3333-4444"))
            }
    }

    @Test
    fun theSearchTabsButtonFindsFriendsAmongTheContacts() {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        openAsFirst()
        val search = page(1)
        // the search tab's button says it looks among the contacts
        val find = DataBindingUtil.getBinding<FriendListBinding>(search.requireView())!!.actionButton
        assertEquals(app.getString(R.string.friend_contact_find), find.text.toString())
        find.performClick()
        // The server knows the contact's number: "second" is listed with the address book's name masked.
        awaitMain { search.viewModel.friends.value.orEmpty().map { it.nickName } == listOf("second") }
        assertTrue(search.viewModel.friends.value!!.single().name!!.endsWith("(M*ns*)"))
        // The permission is held: no permission dialog comes.
        assertFalse(activity.supportFragmentManager.fragments.any { it is app.dialog.CommonDialog })
    }

    @Test
    fun theInvitePageCopiesTheCodeAndSharesItBySmsAndKakao() {
        openAsFirst()
        val code = runBlocking { repository.getFriendMyInfo().myReferralCode }
        awaitMain { activity.find(FriendInviteFragment::class.java) != null }
        val invite = DataBindingUtil.getBinding<FriendInviteBinding2>(activity.find(FriendInviteFragment::class.java)!!.requireView())!!
        awaitMain { invite.referralCodeText.text.toString() == code }
        // the guide names what a friend's join pays; the page lists no invited friends, so it counts none
        awaitMain { shownTexts(invite.root).contains("친구가 가입하면 500P를 받아요") }
        assertFalse(shownTexts(invite.root).any { it.endsWith("명 초대 완료") })
        // nor the invite info's count and guides, which this page does not load: no count, no empty line
        assertFalse(shownTexts(invite.root).any { it.isBlank() || it.trim() == "0" })
        assertEquals(app.getString(R.string.friend_invite_copy_button), invite.inviteButton.text.toString())

        // the copy button, enabled once the member's code came
        awaitMain { invite.inviteButton.isEnabled }
        invite.inviteButton.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Share: the sheet's SMS button hands the invitation, code and all, to the SMS app.
        shareBy(invite, R.string.friend_share_sms)
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code!!))

        // The KakaoTalk button: without the app a message says so; with it the same invitation
        // goes to KakaoTalk.
        fun shareByKakao() = shareBy(invite, R.string.friend_share_kakao)
        shareByKakao()
        assertEquals(app.getString(R.string.friend_share_error_kakao), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.kakao.talk" })
        shareByKakao()
        val talk = shadowOf(app).nextStartedActivity
        assertEquals("com.kakao.talk", talk.`package`)
        assertTrue(talk.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    /** Opens the invite page's share sheet and taps its button described by [word], whose word shows beside it. */
    private fun shareBy(invite: FriendInviteBinding2, word: Int) {
        awaitMain { activity.find(ShareDialog::class.java) == null }
        invite.shareContainer.performClick()
        awaitMain { activity.find(ShareDialog::class.java) != null }
        val sheet = activity.find(ShareDialog::class.java)!!.requireView()
        assertTrue(findText(sheet, app.getString(word)) != null)
        val described = ArrayList<View>().also { sheet.findViewsWithText(it, app.getString(word), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        assertEquals(1, described.size)
        tapWhenBound { described[0] }
    }

    /** Picks [item] in the popup menu of the row showing [name]. */
    private fun FriendListFragment.pickFromMenu(name: String, item: Int) {
        row(name).backButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    /** "second" asks "first" to be friends, and "first", signed in again, accepts. */
    private suspend fun befriend(first: Int) {
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, repository.loadFriends(2, null).friends.single().friendId).result)
    }

    /** "first" befriends "second" and makes the group "team"; the friends page lists both. */
    private fun openWithAGroupAndAFriend(): FriendListFragment {
        openAsFirst { first ->
            befriend(first)
            assertTrue(repository.createGroup(app, null, "team").result)
        }
        val friends = page(3)
        awaitMain { friends.names() == listOf("team", "second") }
        return friends
    }

    @Test
    fun aGroupIsRenamedAndDeletedFromTheRowMenus() {
        val friends = openWithAGroupAndAFriend()
        // the list has the page's room: the row under the first shows too (the list lays out the rows it shows)
        val list = DataBindingUtil.getBinding<FriendListBinding>(friends.requireView())!!.friendRecycler
        awaitMain { shownRows(list, "team", "second") == listOf("team", "second") }

        // The group's menu: edit opens the group dialog on its name; the new name is saved.
        friends.pickFromMenu("team", R.id.menu_friend_list_group_edit)
        awaitMain { activity.find(GroupDialogFragment::class.java) != null }
        val edit = activity.find(GroupDialogFragment::class.java)!!.binding as GroupDialogBinding
        assertEquals("team", edit.editGroupName.inputContent.text.toString())
        assertEquals(app.getString(R.string.action_confirm), edit.positiveButton.text.toString())
        edit.editGroupName.inputContent.setText("crew")
        edit.positiveButton.performClick()
        awaitMain { friends.names() == listOf("crew", "second") }

        // Delete, confirmed: the empty group goes.
        friends.pickFromMenu("crew", R.id.menu_friend_list_group_delete)
        assertEquals(listOf(app.getString(R.string.action_cancel), app.getString(R.string.action_confirm)), activity.dialogButtons())
        activity.confirmDialog()
        awaitMain { friends.names() == listOf("second") }
        assertTrue(runBlocking { repository.fetchAllFriends().friendGroups.isEmpty() })
    }

    @Test
    fun aDeletedFriendLeavesTheListAtOnceAndACancelledDeleteKeepsThem() {
        openAsFirst { first ->
            befriend(first)
        }
        val friends = page(3)
        awaitMain { friends.names() == listOf("second") }
        // the header counts the friends in the friends tab's words, not a request's
        assertEquals(listOf("1", app.getString(R.string.friend_list_count_suffix)), friends.header())

        // The friend's menu: delete, cancelled: the friend stays, on the list and on the server.
        friends.pickFromMenu("second", R.id.menu_friend_list_child_delete)
        assertEquals(listOf(app.getString(R.string.action_cancel), app.getString(R.string.action_confirm)), activity.dialogButtons())
        activity.confirmDialog(app.getString(R.string.action_cancel))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(friends.row("second").root.isShown)
        assertEquals(1, runBlocking { repository.fetchAllFriends().friendPersons.size })

        // Delete, confirmed: the row leaves the list at once, without a reload.
        friends.pickFromMenu("second", R.id.menu_friend_list_child_delete)
        activity.confirmDialog()
        awaitMain { runBlocking { repository.fetchAllFriends().friendPersons.isEmpty() } }
        awaitMain { findText(friends.requireView(), "second") == null }
        // and the header's count follows at once
        awaitMain { friends.header().first() == "0" }
    }

    /** The list header's count and the words after it, as shown. */
    private fun FriendListFragment.header() =
        DataBindingUtil.getBinding<FriendListBinding>(requireView())!!.run { listOf(emptyText, countText2) }.map { it.text.toString() }
}
