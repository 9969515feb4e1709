/*
 * Claims a mission plus in one of two ways. The first uses the pending missionPlusItem's missionId
 * and scheduleId. The other, when no item is set, uses the current challenge's missionPlusId and
 * missionScheduleId. Either success posts the response in missionPlusCompleteEvent; a failed
 * response shows event_fail, and an exception shows its message. With neither an item nor a
 * challenge, nothing is sent.
 */
package app.home

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.api.OneShotEvent
import logging.LoggerFactory

suspend fun requestMissionPlusComplete(
    viewModel: HomeViewModel,
) {
    try {
        val missionPlusItem = viewModel.missionPlusItem.value
        if (missionPlusItem != null) {
            LoggerFactory.tag(viewModel.tag).debug()
            viewModel.setLoading("requestMissionPlusComplete()", true)
            val homeEventResponse = viewModel.repository.completeMissionPlus(missionPlusItem.missionId, missionPlusItem.scheduleId)
            LoggerFactory.tag(viewModel.tag).debug()
            viewModel.setLoading("requestEventComplete()", false)
            if (homeEventResponse.success) {
                // On a successful item claim, the click job is stopped and the click guard is
                // released at once.
                viewModel.missionPlusClickJob?.cancel()
                viewModel.isMissionPlusClicked = false
                viewModel.missionPlusCompleteEvent.value = OneShotEvent(homeEventResponse)
            } else {
                viewModel.showMessage(viewModel.repository.getString(R.string.event_fail))
            }
        }

        // The challenge is only completed when no mission-plus item is pending
        if (viewModel.missionPlusItem.value != null) return

        // A success on this challenge path posts the same event but leaves missionPlusClickJob and
        // isMissionPlusClicked unchanged.
        val eventItem = viewModel.challenge.value
        if (eventItem != null) {
            LoggerFactory.tag(viewModel.tag).debug()
            viewModel.setLoading("requestMissionPlusComplete()", true)
            val homeEventResponse = viewModel.repository.completeMissionPlus(eventItem.missionPlusId, eventItem.missionScheduleId)
            LoggerFactory.tag(viewModel.tag).debug()
            viewModel.setLoading("requestEventComplete()", false)
            if (homeEventResponse.success) {
                viewModel.missionPlusCompleteEvent.value = OneShotEvent(homeEventResponse)
            } else {
                viewModel.showMessage(viewModel.repository.getString(R.string.event_fail))
            }
        }

    } catch (e: Exception) {
        viewModel.setLoading("requestEventComplete()", false)
        viewModel.showMessage(e.message)
    }
}

/** The launch block HomeActionHandler starts to claim the mission plus; the last argument is the unused continuation slot. */
class MissionPlusCompleteRequest(viewModel: HomeViewModel, completion: Any?) : SuspendBlock({ requestMissionPlusComplete(viewModel) })
