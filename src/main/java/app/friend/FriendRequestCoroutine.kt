/*
 * Sends a friend request of the given type, with loading state set around the repository call,
 * then on success edits the view model's friend list per type; a failed response or thrown
 * exception goes to showError.
 */
package app.friend

import app.api.OneShotEvent
import app.data.model.Friend
import app.data.model.FriendType
import app.home.success
import logging.LoggerFactory
import com.callenia.run2gather.ui.friend.FriendListViewModel

internal suspend fun FriendListViewModel.requestFriend(
    friendInviteType: FriendType,
    friend: Friend
) {
    try {
        setLoadingState(
            isLoading = true,
            message = "requestFriend()"
        )

        val response = repository.sendFriendRequest(
            friendInviteType = friendInviteType,
            friendId = friend.friendId,
        )

        setLoadingState(isLoading = false, message = "requestFriend()")

        if (response.success) {
            when (friendInviteType) {
                // Matches by friendId into a new list, so every row with that id goes; the other
                // branches remove only the first element equal to friend.
                FriendType.FRIEND_TYPE_DELETE -> {
                    // DELETE takes the friend's rows out of the list, so the header's count follows.
                    friends.value = friends.value?.filterNot { it.friendId == friend.friendId }?.toMutableList()
                    groups.value = true
                }
                FriendType.FRIEND_TYPE_ACCEPT -> {
                    friends.value?.remove(friend)
                    selectedCount.value = friends.value?.size
                }
                FriendType.FRIEND_TYPE_ADD -> {
                    friends.value?.remove(friend)
                    // Assigns the same list object friends holds.
                    sentInvites.value = friends.value
                }
                FriendType.FRIEND_TYPE_REJECT -> {
                    // Read before removal, while friend is still in the list; a null index makes
                    // the !! throw into the catch below.
                    val position = indexOfItem(friend)
                    friends.value?.remove(friend)
                    itemRemoved.value = position!!
                }
            }
        } else {
            showError(null, 3)
        }

    } catch (e: Exception) {
        LoggerFactory.getLogger(tag).error("${e.message}")
        showError(e.message, 2)
    }
}
