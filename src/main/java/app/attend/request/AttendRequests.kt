package app.attend.request

import app.api.OneShotEvent
import app.data.model.AttendResponse
import com.callenia.run2gather.ui.attend.AttendViewModel

/**
 * Today's attendance screen: the month's attended days, each put in the tier of its reward; today
 * already attended turns the attend button off.
 */
suspend fun loadAttendToday(viewModel: AttendViewModel) {
    viewModel.apply {
        try {
            setLoading("requestAttendList()", true)
            val response = repository.requestAttendList()
            setLoading("requestAttendList()", false)
            if (response.result) {
                @Suppress("UNCHECKED_CAST")
                (response.items as List<AttendResponse>?)?.forEach { item ->
                    markAttended(item.attendDate, item.point)
                    if (item.attendDate == today.day) {
                        canAttend.value = false
                    }
                }
                attendInfoEvent.value = OneShotEvent(response)
            } else {
                showError(response.errorMessage, 2)
            }
        } catch (e: Exception) {
            logger.error(e.message)
            showError(e.message, 2)
        }
    }
}

/** The attendance event screen's list (AttendEventRequest). */
suspend fun loadAttendEvent(viewModel: AttendViewModel) = AttendEventRequest(viewModel)

/**
 * After the event screen's ad (REQ_ATTEND): the random point of the event window open now
 * (RandomPointRequest); today's attendance itself is the today screen's attend button.
 */
suspend fun requestAttend(viewModel: AttendViewModel) = RandomPointRequest(viewModel)
