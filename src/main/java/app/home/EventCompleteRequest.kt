/*
 * Claims the step event held in viewModel.challenge by sending its challengeId to
 * repository.completeEvent. On success the response is posted as a OneShotEvent in
 * eventCompleteEvent; otherwise the event_fail string is shown. With no challenge loaded, nothing
 * is sent and the loading flag is left alone.
 */
package app.home

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.api.OneShotEvent
import logging.LoggerFactory

suspend fun requestEventComplete(
    viewModel: HomeViewModel,
) {
    try {
        val eventItem = viewModel.challenge.value
        if (eventItem != null) {
            LoggerFactory.tag(viewModel.tag).debug()
            viewModel.setLoading("requestEventComplete()", true)
            val homeEventResponse = viewModel.repository.completeEvent(eventItem.challengeId)
            viewModel.setLoading("requestEventComplete()", false)
            if (homeEventResponse.success) {
                viewModel.eventCompleteEvent.value = OneShotEvent(homeEventResponse)
            } else {
                viewModel.showMessage(viewModel.repository.getString(R.string.event_fail))
            }
        }
    } catch (e: Exception) {
        // Loading is cleared here too, because an exception from completeEvent skips the reset
        // after the call.
        viewModel.setLoading("requestEventComplete()", false)
        viewModel.showMessage(e.message)
    }
}

/** The launch block HomeActionHandler starts to claim the step event; the last argument is the unused continuation slot. */
class EventCompleteRequest(viewModel: HomeViewModel, completion: Any?) : SuspendBlock({ requestEventComplete(viewModel) })
