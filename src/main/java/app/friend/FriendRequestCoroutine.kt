package app.friend

import app.api.OneShotEvent
import app.common.postError
import app.data.model.Friend
import app.data.model.FriendType
import logging.LoggerFactory
import com.callenia.run2gather.ui.friend.FriendListViewModel

/**
 * The outcome goes into friends and an event chosen by friendInviteType. A failed response posts
 * error code 3; a thrown exception posts code 2.
 */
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
                FriendType.DELETE -> {
                    // DELETE keeps the entry and marks it disabled. Nothing happens if the list is
                    // null or holds no matching friendId.
                    friends.value?.firstOrNull { it.friendId == friend.friendId }?.enabledYn = "N"
                    _receivedInvites.value = OneShotEvent(friend)
                }
                FriendType.ACTIVE -> {
                    friends.value?.remove(friend)
                    _selectedCount.value = OneShotEvent(friend)
                }
                FriendType.REQUEST -> {
                    friends.value?.remove(friend)
                    _sentInvites.value = OneShotEvent(friend)
                }
                FriendType.CANCEL -> {
                    // The position is read before removal, since the entry can't be found once
                    // removed. A null position throws at !! and is handled by the catch.
                    val position = positionOf(friend)
                    friends.value?.remove(friend)
                    _groups.value = OneShotEvent(position!!)
                }
            }
        } else {
            postError(null, 3)
        }

    } catch (e: Exception) {
        LoggerFactory.getLogger(tag).error("${e.message}")
        postError(e.message, 2)
    }
}
