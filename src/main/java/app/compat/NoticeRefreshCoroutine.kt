/*
 * Fetches one page of notices for NoticeViewModel and writes the outcome back into its LiveData.
 * invoke turns loading on, asks the repository for the page after viewModel.page, and hands the
 * response to handleResponse. Any exception goes to handleError instead. Both paths turn loading
 * off and log, and failures reach the user through postMessage.
 */
package app.compat

import com.callenia.run2gather.ui.notice.NoticeViewModel
import app.api.OneShotEvent
import app.data.model.NoticeResponse
import logging.LoggerFactory
import kotlinx.coroutines.CoroutineScope

class NoticeRefreshCoroutine(
    private val viewModel: NoticeViewModel,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** NoticeViewModel calls it with no scope: the request uses none. */
    suspend operator fun invoke() = invoke(kotlinx.coroutines.GlobalScope)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Loading is turned off in handleResponse and handleError, not here.
            viewModel.setLoading("requestNotice()", true)
            val response: NoticeResponse =
                viewModel.repository.getNoticeList(viewModel.page + 1, viewModel.typeFilter.value!!.code)
            if (response.result) {
                // The counter advances only on a successful result, so a failed page is requested
                // again next time.
                viewModel.page++
            }
            handleResponse(response)
        } catch (e: java.lang.Exception) {
            handleError(e)
        }
    }

    private fun handleResponse(result: NoticeResponse) {
        viewModel.setLoading("requestNotice()", false)
        LoggerFactory.tag(viewModel.tag).debug(result.toString())
        if (result.result) {
            viewModel.loadingFlag.value = false
            if (refresh) {
                // A refresh replaces the list, otherwise the next page is appended
                viewModel.noticeList.value = result.items.toMutableList()
            } else {
                // If the list has no value yet, the safe call skips the append.
                viewModel.noticeList.value?.addAll(result.items.toMutableList())
            }
            // Setting true makes NoticeFragment's index-0 observer notify the adapter.
            viewModel.listUpdated.value =
                (
                    true
                )
        } else {
            viewModel.postMessage(result.resultMessage)
        }
    }

    private fun handleError(e: java.lang.Exception) {
        viewModel.setLoading("requestNotice()", false)
        LoggerFactory.tag(viewModel.tag).error(
            e.message
        )
        viewModel.postMessage(e.message)
    }

}
