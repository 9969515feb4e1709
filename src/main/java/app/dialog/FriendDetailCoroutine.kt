/*
 * Requests one friend's detail through the view model's repository and brackets the call with
 * loading posts under the same label. On success it stores the response in friends and merges its
 * five lists into pendingRequests when any of them has entries, then fires searchResults with
 * true. A failed result posts either the server's message or a default error. Any exception,
 * including a failed cast, posts the exception's message.
 */
package app.dialog

import app.api.OneShotEvent
import app.data.model.FriendDetailResponse
import com.callenia.run2gather.ui.dialog.FriendDialogViewModel
import logger.Logger2
import logging.LoggerFactory
import java.util.Objects

/**
 * FriendDialog launches this in viewModelScope, whose main dispatcher allows the direct `.value`
 * writes below.
 */
suspend fun friendDetailCoroutine(viewModel: FriendDialogViewModel, detailUserNo: Int) {
    try {
        viewModel.postResult("requestFriendDetail()", true)
        val response = viewModel.repository.requestFriendDetail(detailUserNo)
        // If the response is not a FriendDetailResponse, the cast throws, and the catch below
        // turns that into an error post.
        val tmp = response as FriendDetailResponse
        viewModel.postResult("requestFriendDetail()", false)

        LoggerFactory.tag(viewModel.tag)
        Objects.toString(tmp)
        Logger2.info(arrayOf<Any>())

        if (tmp.result) {
            viewModel.friends.value = tmp

            // The merge runs only if at least one list is non-empty; if all five are empty,
            // pendingRequests keeps its earlier value, but searchResults still fires.
            if (!(tmp.walkList.isEmpty() && tmp.missionList.isEmpty() && tmp.friendList.isEmpty() && tmp.challengeList.isEmpty() && tmp.rankList.isEmpty())) {

                // The lists are added in a fixed order: walk, mission, friend, challenge, rank.
                // For example, 2 walk items and 1 rank item give a 3-item list with the walks
                // first.
                viewModel.pendingRequests.value = emptyList<Any>().toMutableList()
                viewModel.pendingRequests.value?.apply {
                    addAll(viewModel.friendsAlias.value!!.walkList)
                    addAll(viewModel.friendsAlias.value!!.missionList)
                    addAll(viewModel.friendsAlias.value!!.friendList)
                    addAll(viewModel.friendsAlias.value!!.challengeList)
                    addAll(viewModel.friendsAlias.value!!.rankList)
                }?.also { list ->
                    LoggerFactory.tag(viewModel.tag)
                    list.toString()
                    Logger2.info(arrayOf<Any>())
                }

            }

            viewModel.searchResults.value = OneShotEvent(true)

        } else {
            when {
                // Only this one result code shows the server's resultMsg; any other failing code
                // gets the view model's default error.
                tmp.resultCode==  "1309" -> {
                    viewModel.postError(tmp.resultMsg)
                }
                else -> {
                    viewModel.postError()
                }
            }
        }
    } catch (e: Exception) {
        viewModel.postError(e.message)
    }
}
