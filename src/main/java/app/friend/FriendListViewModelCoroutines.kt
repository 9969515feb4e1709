/*
 * Runs the friend list's requests as extension functions on FriendListViewModel. loadFriends picks
 * a repository call by tab (1 search, 2 received, 3 all), clears loading through finishRequest,
 * and drops the answer if tab changed while the call was suspended. It then fills mutableFriends
 * and the flags and ends with updateEmptyMessage. deleteGroup removes a group and signals a reload
 * through reloadRequested. Exceptions go to failRequest, which shows error kind 2; result codes
 * outside a small accepted set show kind 3.
 */
package app.friend

import app.api.OneShotEvent
import app.data.model.Friend
import app.data.model.FriendsResponse
import app.home.success
import com.callenia.run2gather.ui.friend.FriendListViewModel
import logging.LoggerFactory

/**
 * Any tab value other than 1, 2 or 3 returns at once, without touching the loading state.
 */
suspend fun FriendListViewModel.loadFriends() {
        try {
    when (tab.value) {
      1 -> {
        setLoading("requestFriendList()", true)
        // A null query becomes the text "null" through toString(), and that text is what gets
        // searched.
        val response = repository.searchFriends(mutableQuery.value.toString())
        finishRequest(response, true)
        // The list pages share the list: an answer for a tab no longer on show is dropped.
        if (tab.value != 1) return
        val success = response.result
        val code = response.resultCode
        if (success) {
          mutableFriends.value = response.friends.toMutableList()
          mutableRefreshing.value = true
        } else if (code != "9999" && code != "1307" && code != "9992") {
          showError(null, 3)
        } else {
          // These result codes mean "nothing found" rather than a failure
          mutableFriends.value = emptyList<Friend>().toMutableList()
        }
        updateEmptyMessage()
      }
      2 -> {
        setLoading("requestFriendList()", true)
        val response = repository.fetchReceivedFriends()
        finishRequest(response, false)
        if (tab.value != 2) return
        val success = response.result
        val code = response.resultCode
        if (success) {
          mutableFriends.value = response.friends.toMutableList()
          mutableRefreshing.value = true
        } else if (code != "9999" && code != "9992") {
          showError(null, 3)
        } else {
          mutableFriends.value = emptyList<Friend>().toMutableList()
        }
        updateEmptyMessage()
      }
      3 -> {
        setLoading("requestFriendList()", true)
        val response = repository.fetchAllFriends()
        finishRequest(response, false)
        if (tab.value != 3) return
        val success = response.result
        val code = response.resultCode
        val persons = response.friendPersons
        val groups = response.friendGroups
        if (!success) {
          if (code != "9999" && code != "9992") {
            showError(null, 3)
          } else {
            // On an accepted failure code, the list is emptied, yet showAll still follows whether
            // persons came back non-empty.
            mutableShowAll.value = !persons.isEmpty()
            mutableFriends.value = emptyList<Friend>().toMutableList()
          }
        } else {
          // Clears the existing list object in place. If mutableFriends holds null, this and the
          // later addAll calls do nothing.
          currentFriends()?.clear()
          // A null query throws here, and the catch below turns that into failRequest.
          val query = mutableQuery.value!!.toString()
          if (query.isEmpty()) {
            // Groups become the new list object and persons are appended after them. For example,
            // 2 groups and 3 persons give 5 items, with the groups at indexes 0 and 1.
            mutableFriends.value = groups.toMutableList()
            currentFriends()?.addAll(persons.toMutableList())
          } else {
            // With a query, the matching groups and then the matching persons are appended to the
            // list that was just cleared; value is not reassigned.
            currentFriends()?.addAll(filterFriends(groups.toMutableList(), query))
            currentFriends()?.addAll(filterFriends(persons.toMutableList(), query))
          }
          mutableShowAll.value = !(persons.isEmpty() && groups.isEmpty())
          mutableRefreshing.value = true
        }
        updateEmptyMessage()
      }
      else -> return
    }
  } catch (e: Exception) {
    // Loading is cleared here too, because the exception may come before finishRequest ran.
    setLoading("requestFriendList()", false)
    failRequest(e)
  }
}

suspend fun FriendListViewModel.deleteGroup(friend: Friend) {
        try {
    setLoading("requestGroupDelete()", true)
    val result = repository.deleteGroup(friend.groupId)
    setLoading("requestGroupDelete()", false)
    // Success only raises reloadRequested; the list itself is not changed here. Code 9999 shows
    // nothing, and any other failure code shows error kind 3.
    if (result.success) {
      reloadRequested.value = true
      return
    } else if (result.resultCode != "9999") {
      showError(null, 3)
    }
  } catch (e: Exception) {
    failRequest(e)
  }
}

/**
 * Returns the same list object that mutableFriends holds, so edits made through it change that
 * value in place.
 */
@Suppress("UNCHECKED_CAST")
fun FriendListViewModel.currentFriends(): MutableList<Friend>? =
  mutableFriends.value as MutableList<Friend>?

// Keeps friends without a name, and those whose name contains the query
fun FriendListViewModel.filterFriends(friends: List<Friend>, query: String): List<Friend> =
  friends.filter { friend -> friend.name?.let { it.contains(query) } ?: true }

fun FriendListViewModel.finishRequest(response: FriendsResponse, logQuery: Boolean) {
  // Uses the same key as setLoading("requestFriendList()", true), so the pair turns that loading
  // state back off.
  setLoading("requestFriendList()", false)
  val logger = LoggerFactory.withTag(tag)
  if (logQuery) {
    mutableQuery.value.toString()
  }
  response.toString()
  logger.debug()
}

fun FriendListViewModel.failRequest(e: Exception) {
  val logger = LoggerFactory.withTag(tag)
  e.message
  logger.error()
  // e.message may be null, and it is passed through as it is.
  showError(e.message, 2)
}
