/*
 * Claims the mission through repository.completeMission, which takes no arguments. On success,
 * HomeViewModel.handleMissionComplete runs before missionCompleteEvent is posted. A failed
 * response shows the home_mission_point_fail string, and an exception shows its own message.
 */
package app.home

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.api.OneShotEvent
import logging.LoggerFactory

suspend fun requestMissionComplete(
    viewModel: HomeViewModel,
) {
    try {
        viewModel.setLoading("requestMissionComplete()", true)
        val missionResponse = viewModel.repository.completeMission()
        viewModel.setLoading("requestMissionComplete()", false)
        LoggerFactory.tag(viewModel.tag).debug()
        if (missionResponse.success) {
            HomeViewModel.handleMissionComplete(viewModel)
            viewModel.missionCompleteEvent.value = OneShotEvent(true)
        } else {
            viewModel.showMessage(viewModel.repository.getString(R.string.home_mission_point_fail))
        }
    } catch (e: Exception) {
        // Both the normal path and this one clear the loading flag, because an exception from
        // completeMission skips the reset after the call.
        viewModel.setLoading("requestMissionComplete()", false)
        LoggerFactory.tag(viewModel.tag).error()
        viewModel.showMessage(e.message)
    }
}

/** The launch block HomeActionHandler starts to claim today's mission; the last argument is the unused continuation slot. */
class MissionCompleteRequest(viewModel: HomeViewModel, completion: Any?) : SuspendBlock({ requestMissionComplete(viewModel) })
