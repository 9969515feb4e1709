/*
 * Drives FriendListViewModel directly. Each test sets the tab and the source lists, calls
 * reloadList, and reads friends and emptyMessage. On tab 1 the list comes from contactFriends, and
 * an empty sync shows the contacts guide. Tab 3 ignores contactFriends and keeps mutableFriends.
 * formatName is checked on its own.
 */
package com.callenia.run2gather.ui.friend

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.data.model.Friend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The friend list's contact sync rules: on the contacts tab the synced friends become the list,
 * an empty sync shows the contacts guide, and address-book names are masked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendListRulesTest {
    /**
     * Each test builds a fresh model, so no tab or list carries over between tests.
     */
    private fun model() = FriendListViewModel(appRepository(ApplicationProvider.getApplicationContext()))

    @Test
    fun theContactsTabShowsTheSyncedFriends() {
        val model = model()
        model.mutableTab.value = 1
        val friend = Friend("Kim", 32768)
        model.contactFriends.value = mutableListOf(friend)
        model.reloadList()
        assertEquals(listOf(friend), model.friends.value)
        assertEquals("", model.emptyMessage.value)
        assertEquals(true, model.refreshing.value)
    }

    @Test
    fun anEmptySyncShowsTheContactsGuideAndOtherTabsKeepTheirList() {
        val model = model()
        model.mutableTab.value = 1
        model.reloadList()
        assertEquals(emptyList<Friend>(), model.friends.value)
        assertEquals("연락처에서 친구를 찾아요", model.emptyMessage.value)

        val listed = Friend("Lee", 32768)
        // On the friends tab, contactFriends is filled too, to show that it does not replace the
        // listed friend.
        model.mutableTab.value = 3
        model.mutableFriends.value = mutableListOf(listed)
        model.contactFriends.value = mutableListOf(Friend("Kim", 32768))
        model.reloadList()
        assertEquals(listOf(listed), model.friends.value)
    }

    @Test
    fun addressBookNamesAreMasked() {
        // Worked examples: in "abcdef" the characters at indices 1 and 4 become "*", giving
        // "a*cd*f". In "abc" only index 1 does, giving "a*c".
        assertEquals("a*cd*f", model().formatName("abcdef"))
        assertEquals("a*c", model().formatName("abc"))
    }
}
