/*
 * Posts today's attendance through the view model's repository and turns the reply into view-model
 * state. A success marks the day, disables attending and fires both success events. Result code
 * 1305 becomes a specific error message, while other failures and any exception become generic
 * errors. PostAttendCoroutine wraps this function as a SuspendBlock.
 */
package app.attend.request

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.attend.AttendViewModel
import app.api.OneShotEvent
import timber.log.Timber

suspend fun postAttend(viewModel: AttendViewModel) {
    try {
        // The loading flag is raised and lowered around the network call under the same key.
        viewModel.setLoading("postAttend()", true)
        val attendResponse = viewModel.repository.postAttend()
        viewModel.setLoading("postAttend()", false)

        if (attendResponse.result) {
            // Records today's day with the points returned, then clears canAttend so the button
            // cannot post again.
            viewModel.markAttended(viewModel.today.day, attendResponse.point)
            viewModel.canAttend.value = false
            // Sets two separate success events, each holding a new OneShotEvent.
            viewModel.todayAttendSuccess.value = OneShotEvent(true)
            viewModel.eventAttendSuccess.value = OneShotEvent(true)
        } else if (attendResponse.resultCode == "1305") {
            // The server reports that attendance was already recorded
            val message = viewModel.repository.getString(R.string.home_panel_attend_error_already)
            viewModel.postErrorMessage(700, message)
        } else {
            viewModel.postError()
        }
    } catch (e: Exception) {
        Timber.tag(viewModel.logTag)
        Timber.e(null as String?)
        viewModel.postError(e.message)
    }
}

/** The launch block the attend button starts (FragmentAttendTodayBindingImpl); the last argument is the unused continuation slot. */
class PostAttendCoroutine(viewModel: AttendViewModel, completion: Any?) : app.home.SuspendBlock({ postAttend(viewModel) })
