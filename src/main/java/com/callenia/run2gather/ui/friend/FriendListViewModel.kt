package com.callenia.run2gather.ui.friend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.api.ErrorState
import app.api.OneShotEvent
import app.data.model.Friend
import app.data.model.FriendType
import app.data.model.RequestType
import app.friend.FriendMenuEntry
import logging.LoggerFactory
import app.permission3.BaseViewModel
import livedata.SharedFlows
import com.callenia.run2gather.R
import kotlinx.coroutines.launch
import app.friend.requestFriend
import app.friend.loadFriends as loadFriendList

class FriendListViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    companion object {
        // Replaces the 2nd and 5th characters (or only the 2nd for short text) with '*'.
        @JvmStatic
        fun maskText(model: FriendListViewModel, str: String) : String {
            var sb = str

            // For example, "abcdef" becomes "a*cd*f" and "abc" becomes "a*c". Empty or
            // one-character text comes back unchanged.
            if (sb.length > 4) {
                val charArray = sb.toCharArray()
                charArray[1] = '*'
                charArray[4] = '*'
                sb = String(charArray)
            } else if (sb.length > 1) {
                val charArray = sb.toCharArray()
                charArray[1] = '*'
                sb = String(charArray)
            }

            return sb
        }
    }

    val mutableFriends = SharedFlows.mutableListLiveData<Friend>()
    val friends: MutableLiveData<MutableList<Friend>> = mutableFriends
    val mutableTab = MutableLiveData(0)
    val tab: MutableLiveData<Int> = mutableTab
    val mutableEmptyMessage = MutableLiveData<String?>()
    val emptyMessage: MutableLiveData<String?> = mutableEmptyMessage
    val mutableQuery = MutableLiveData("")

    val mutableSearching = MutableLiveData(false)
    val searching: MutableLiveData<Boolean> = mutableSearching
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading
    val mutableRefreshing = MutableLiveData<Boolean>()
    val refreshing: MutableLiveData<Boolean> = mutableRefreshing
    val mutableShowAll = MutableLiveData(true)
    val showAll: MutableLiveData<Boolean> = mutableShowAll
    val mutableSelectedCount = MutableLiveData<Int>()
    val selectedCount: MutableLiveData<Int> = mutableSelectedCount

    val mutableSentInvites = MutableLiveData<MutableList<Friend>>()
    val sentInvites: MutableLiveData<MutableList<Friend>> = mutableSentInvites
    val mutableReceivedInvites = MutableLiveData<Friend>()
    val receivedInvites: MutableLiveData<Friend> = mutableReceivedInvites
    val mutableGroups = MutableLiveData<Boolean>()
    val groups: MutableLiveData<Boolean> = mutableGroups
    val mutableSearchResults = MutableLiveData<MutableList<Friend>>()
    val searchResults: MutableLiveData<MutableList<Friend>> = mutableSearchResults

    val mutableError = MutableLiveData<Any?>()
    val error: MutableLiveData<Any?> = mutableError
    val mutableDialog = MutableLiveData<Pair<Boolean, String>>()
    val dialog: MutableLiveData<Pair<Boolean, String>> = mutableDialog
    val mutableToast = MutableLiveData<ErrorState>()
    val toast: MutableLiveData<ErrorState> = mutableToast
    val mutableNotice = MutableLiveData<Any?>()

    // Position and count of the rows inserted or removed when a group is expanded or collapsed
    val mutableGroupAdded = MutableLiveData<Pair<Int, Int>>()
    val groupAdded: MutableLiveData<Pair<Int, Int>> = mutableGroupAdded
    val mutableGroupRemoved = MutableLiveData<Pair<Int, Int>>()
    val groupRemoved: MutableLiveData<Pair<Int, Int>> = mutableGroupRemoved

    val mutableEvent = MutableLiveData<Any?>()

    fun indexOfItem(item: Friend): Int? {
        LoggerFactory.tag(tag).d(item.toString())

        // Null when friends has no value yet, and -1 when the item is not in the list.
        return friends.value?.indexOf(item)
    }

    fun updateEmptyMessage() {
        // Any non-empty list clears the message, whatever the tab.
        if (friends.value != null && friends.value!!.isNotEmpty()) {
            mutableEmptyMessage.value = ""
            return
        }
        // Tab 0 and any other value leave the previous message in place.
        when (tab.value) {
            1 -> if (searching.value == true) {
                mutableEmptyMessage.value = repository.getString(R.string.friend_search_empty)
            } else {
                mutableEmptyMessage.value = repository.getString(R.string.friend_search_guide_contact)
            }
            2 -> mutableEmptyMessage.value = repository.getString(R.string.friend_receive_empty)
            3 -> mutableEmptyMessage.value = repository.getString(R.string.friend_list_empty)
        }
    }

    fun requestFriend(friend: Friend, type: FriendType) {
        LoggerFactory.tag(tag).d("$type $friend")
        viewModelScope.launch {
            requestFriend(type, friend)
        }
    }

    fun loadFriends() {
        // An empty query on the search tab only shows the guide message
        if (tab.value == 1 && mutableQuery.value!!.isEmpty()) {
            updateEmptyMessage()
            return
        }
        viewModelScope.launch {
            loadFriendList()
        }
    }

    fun search() {
        // An empty query on tab 1 returns early, leaving the searching flag and the current list
        // untouched.
        if (tab.value == 1 && mutableQuery.value!!.isEmpty()) {
            return
        }
        mutableSearching.value = true
        // The list is cleared in place, which does not notify LiveData observers.
        mutableFriends.value?.clear()
        loadFriends()
    }

    // Expands or collapses the members of a group right below the group row.
    fun toggleGroup(group: Friend) {
        LoggerFactory.tag(tag).d(group.toString())
        if (group.type == RequestType.GROUP) {
            val members = group.groupItems as List<Friend>?
            if (!members.isNullOrEmpty()) {
                // Members are inserted right after the group row. The same index is reported for
                // both insertion and removal. This throws if friends has no value.
                val index = friends.value?.indexOf(group)!! + 1
                // The passed group's own flag decides the direction, so it must match the flag on
                // the list's row.
                if (!group.isExpand) {
                    friends.value?.addAll(index, members)
                    // For example, a group at position 3 with 2 members gives CallbackEntry(4, 2).
                    mutableGroupAdded.value = Pair(index, members.size)
                } else {
                    // removeAll drops every element equal to a member anywhere in the list, not
                    // only the rows below the group.
                    friends.value?.removeAll(members)
                    mutableGroupRemoved.value = Pair(index, members.size)
                }
                friends.value?.let { list ->
                    val item = list.first { it.type == RequestType.GROUP && it.groupId == group.groupId }
                    item.isExpand = !item.isExpand
                }
            }
        }
    }

    // ---- the friend list's binding (FriendListBinding) reads and posts these as fields ----
    @JvmField val friendList: MutableLiveData<MutableList<Friend>> = mutableFriends
    @JvmField val listType: MutableLiveData<Int> = mutableTab
    @JvmField val searchEnabled: MutableLiveData<Boolean> = mutableSearching
    @JvmField val searchText: MutableLiveData<String> = mutableQuery
    @JvmField val countDescription: MutableLiveData<String?> = mutableEmptyMessage
    @JvmField val actionClickEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val searchClickEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The search field's clear button: an empty query lists every friend again. */
    fun resetList() {
        mutableQuery.value = ""
        if (tab.value == 1) {
            mutableSearching.value = false
            reloadList()
        }
        search()
    }

    // ---- the friend list screen (FriendListFragment) observes and calls these ----
    /** A friend whose request was accepted, to confirm with a dialog. */
    val friendAddRequest = MutableLiveData<Friend>()
    /** The list position of a row that left the list. */
    val itemRemoved = MutableLiveData<Int>()
    /** A row's menu button was pressed: the popup menu opens on it. */
    val menuRequested = MutableLiveData<FriendMenuEntry>()
    /** True asks the screen to load the list again. */
    val reloadRequested = MutableLiveData<Boolean>()
    /** The friends found among the phone's contacts on the last sync. */
    val contactFriends = MutableLiveData<MutableList<Friend>>()
    val mutableContactSynced = MutableLiveData<OneShotEvent<Boolean>>()
    val contactState: MutableLiveData<OneShotEvent<Boolean>> = mutableContactSynced

    /** Shows the loading state of a request, as the base's postResult does. */
    fun updateProgress(from: String, loading: Boolean) = postResult(from, loading)
    fun setLoading(from: String, loading: Boolean) = postResult(from, loading)

    /** The error dialog; no message gives the generic network error. */
    fun showError(message: String? = null) = postError(message)
    /** The error dialog with a status code (2: the request threw, 3: the server refused). */
    fun showError(message: String?, code: Int) = postError(code, message)

    /** An address-book name as the list shows it beside the server's name: masked like a search result. */
    fun formatName(name: String): String = maskText(this, name)

    /**
     * Shows the list again from what is held, without a server call: on the contacts tab the
     * friends of the last contact sync.
     */
    fun reloadList() {
        if (tab.value == 1) mutableFriends.value = contactFriends.value ?: mutableListOf()
        updateEmptyMessage()
        mutableRefreshing.value = true
    }

    /** The loading indicator around a friend request (requestFriend). */
    fun setLoadingState(isLoading: Boolean, message: String) = postResult(message, isLoading)
}
