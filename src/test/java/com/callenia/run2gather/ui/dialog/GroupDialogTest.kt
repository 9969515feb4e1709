/*
 * Signs up two members against a fresh server and makes them friends, then drives
 * GroupDialogViewModel to create a group and delete it while the group holds that friend and after
 * the friend is moved out. Each view-model call finishes asynchronously, so the test waits on its
 * LiveData with awaitMain before checking the repository.
 */
package com.callenia.run2gather.ui.dialog

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.awaitMain
import app.api.signUp
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.LoginRun2Gather
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The group dialog's jobs through GroupDialogViewModel with the app's repository against the
 * replacement server: saving a name makes the group, and deleting a group that still holds a
 * friend shows the server's refusal and keeps the dialog open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupDialogTest {
    /**
     * The server starts as the test instance is built, so each test gets its own, and tearDown
     * shuts it down.
     */
    private val server = ReplacementServer.startForApp()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aGroupIsMadeAndKeptWhileItHoldsAFriend() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = appRepository(context)
        val friend = runBlocking {
            repository.signUp("01011112222", "first")
            val first = repository.getUserId().toInt()
            repository.signUp("01033334444", "second")
            val second = repository.getUserId().toInt()
            // The second sign-up left the repository acting as the second member, so this request
            // goes to the first member.
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ADD, first).result)
            // Logs back in as the first member so that member can accept the request.
            assertTrue(repository.loginRun2gather(LoginRun2Gather("01011112222", repository.getUuid(), "", "")).result)
            assertTrue(repository.sendFriendRequest(FriendType.FRIEND_TYPE_ACCEPT, second).result)
            // The block yields the second member's id, which is the friend later moved into and
            // out of the group.
            second
        }
        val viewModel = GroupDialogViewModel(repository)
        viewModel.groupName.value = "team"
        viewModel.createGroup(context)
        awaitMain { viewModel.routeCreateGroup.value != null }
        // single() fails unless the server returns exactly one group.
        val group = runBlocking { repository.fetchAllFriends().friendGroups.filterIsInstance<Friend>().single() }
        assertEquals("team", group.name)

        runBlocking { assertTrue(repository.moveGroup(friend, group.groupId).result) }
        // Cleared here so the later assertNull shows that the refused delete did not route.
        viewModel.routeCreateGroup.value = null
        viewModel.group.value = group
        viewModel.deleteGroup(context)
        awaitMain { viewModel.toastMessage.value != null }
        assertEquals("the group still holds friends", viewModel.toastMessage.value!!.content)
        assertNull(viewModel.routeCreateGroup.value)

        // Moving the friend to group 0 empties the group, so this second delete succeeds and no
        // groups remain.
        runBlocking { assertTrue(repository.moveGroup(friend, 0).result) }
        viewModel.deleteGroup(context)
        awaitMain { viewModel.routeCreateGroup.value != null }
        assertTrue(runBlocking { repository.fetchAllFriends().friendGroups.isEmpty() })
    }
}
