/*
 * Sends the attend-event request with the loading flag set around the call. On success it stores
 * the response, resets the three status groups and fires a one-shot done event. On failure it
 * shows the result message. Either way it then refreshes the points.
 */
package app.attend.request

import app.api.OneShotEvent
import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.ui.attend.AttendViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

suspend fun AttendEventRequest(viewModel: AttendViewModel) {
    viewModel.apply {
        try {
            setLoading("requestAttendEvent()", true)
            val response = repository.requestAttendEvent()
            setLoading("requestAttendEvent()", false)
            logger.debug(response.toString())
            if( response.result ) {
                attendEventResponse.value = response
                resetDefaultStatus()
                resetStatus()
                resetMutableStatus()
                attendEventDone.value = OneShotEvent(true)
                val instance = Calendar.getInstance()
                val currentTime = instance?.let { SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date(it.timeInMillis)) }
                logger.info("result current time : " + (currentTime ?: ""))
            }else {
                showError(response.resultMsg, 2)
            }
            // The point refresh runs in its own coroutine in the view model's scope, so this
            // function returns without waiting for it.
            viewModelScope.launch {
                MyPointRequest(viewModel)
            }
        } catch (e: Exception) {
            logger.error(e.message)
            showError(e.message, 2)
        }
    }
}
