/*
 * Sends the entered phone number to request a join code and turns the reply into a view-model
 * event. A failed reply becomes an error event, and a thrown exception goes to handleError.
 */
package app.join

import app.api.ErrorState
import app.api.OneShotEvent
import app.data.model.LoginResponse
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel

internal suspend fun JoinSuccessionViewModel.requestSuccession() {
    try {
        postResult("requestSuccession()", true)
        // Hyphens are stripped, so "12-34-56" is sent as "123456"; a null value fails the !! below
        // and ends in handleError.
        val phone: String? = mutableThird.value?.replace("-", "")
        val result: LoginResponse = repository.issueJoinCode(phone!!)
        postResult("requestSuccession()", false)
        LoggerFactory.tag(logTag).info("requestSuccession() result=$result")
        // A false result becomes an ErrorState with code 600 and the phone-error string, not an
        // exception.
        if (result.result) {
            LoggerFactory.tag(logTag).debug("requestSuccession() session=${repository.sessionStatus}")
            mutableSecond.value = OneShotEvent(true)
        } else {
            errorData.value =
                OneShotEvent(ErrorState(repository.getString(R.string.join_succession_phone_err)!!,
                    600))
        }
    } catch (e: Exception) {
        // Any exception from the call, the null phone included, lands here; the closing postResult
        // with false is then skipped.
        handleError()
    }
}

/** The launch block the succession button starts (JoinSuccessionBinding2); the last argument is the unused continuation slot. */
class RequestSuccessionCoroutine(viewModel: JoinSuccessionViewModel, completion: Any?) : app.home.SuspendBlock({ viewModel.requestSuccession() })
