/*
 * Loads one page of challenges into a ChallengeListViewModel. The category kept in pageNumber
 * picks the room action, and the repository call gets sort, filter, pageSize + 1 and 20. On
 * success the counter moves on, each item is stamped with the category, and the list is replaced
 * or extended before listSource fires. A false result or any exception goes to onError.
 * RequestChallengeListCoroutine runs this call as a SuspendBlock.
 */
package app.challenge.detail

import com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel
import app.api.OneShotEvent
import logging.LoggerFactory as AppLogger
import app.data.model.Challenge
import app.data.model.RoomAction

/**
 * 챌린지 목록을 요청한다.
 * */
suspend fun ChallengeListViewModel.requestChallengeList(refresh: Boolean) {
    try {
        // Posts a start result, then maps pageNumber: 0 to NEW, 1 to JOIN, and any other value,
        // null included, to FINISH, so the third pager tab, category 2, uses FINISH.
        postResult("requestChallengeList()", true)

        // room
        val roomAction = when (pageNumber.value) { 0 -> RoomAction.NEW; 1 -> RoomAction.JOIN; else -> RoomAction.FINISH }

        // request
        val response = repository2.getChallengeList(
            roomAction, sort.value!!, filter.value!!, pageSize.value!! + 1, 20)

        // Posted once the request returns; with pageSize 0 the call passed 1 and 20, and a null
        // sort, filter or pageSize would have gone straight to the catch block.
        postResult("requestChallengeList()", false)

        AppLogger.tag(TAG).info(response.toString())

        // list
        val list = response.items as List<Challenge>
        response.result.let {
            if (it) {
                // page size
                (pageSize.value!! + 1).let {
                    // After a success with pageSize 0 the counter becomes 1, so the next call
                    // passes 2.
                    pageSizeSource.value = it
                }

                // category
                list.forEach {
                    // Each item takes the category number it was requested under.
                    it.category = pageNumber.value!!
                }

                // Appending uses a safe call, so nothing is added while loadingSource is still
                // null.
                if (refresh) {
                    loadingSource.value = list.toMutableList()
                } else {
                    // append
                    loadingSource.value?.apply { addAll(list.toMutableList()) }
                }

                // ChallengeListFragment's list observer takes this event and redraws its adapter.
                listSource.value = OneShotEvent(true)
            } else {
                // error
                onError()
            }
        }
    } catch (e: Exception) {
        // error
        AppLogger.tag(TAG).error(e.message)
        // The exception message, which may be null, is passed on as the error text.
        onError(e.message)
    }
}

/** The launch block ChallengeListViewModel.loadChallenges starts; the last argument is the unused continuation slot. */
class RequestChallengeListCoroutine(viewModel: ChallengeListViewModel, refresh: Boolean, completion: Any?) :
    app.home.SuspendBlock({ viewModel.requestChallengeList(refresh) })
