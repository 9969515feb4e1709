/*
 * Claims a random point for the attend event that is open now. It picks the first event in the
 * stored attend-event response whose time window contains the current time and that has no saved
 * point yet, then requests the point by that event's id. On success it writes the point back into
 * the event and the response, adds it to myPointData and fires a done event.
 */
package app.attend.request

import analytics.AppUtils
import app.api.OneShotEvent
import app.data.model.AttendEvent
import com.callenia.run2gather.ui.attend.AttendViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

suspend fun RandomPointRequest(viewModel: AttendViewModel) {
    viewModel.apply {
        try {
            // While no attend-event response is stored, nothing is requested and no error is
            // shown.
            attendEventResponse.value?.let {
                val currentTime = Calendar.getInstance().timeInMillis
                (it.eventList as List<AttendEvent>).find {
                    // The window is half-open: an event starting exactly now qualifies, but one
                    // ending exactly now does not. An event with savingPoint above zero is
                    // skipped.
                    AppUtils.timeStringToCalendar(it.startTime).timeInMillis <= currentTime
                            &&  currentTime < AppUtils.timeStringToCalendar(it.endTime).timeInMillis
                            && it.savingPoint <= 0
                }?.let {
                    // If no event matches, the elvis branch below shows the none-now message
                    // without calling the server.
                    setLoading("requestRandomPoint()", true)
                    val response = repository.requestRandomPoint(it.id)
                    logger.warn(response.toString())
                    setLoading("requestRandomPoint()", false)
                    if( response.result ) {
                        randomPointResponse.value = response
                        val simple = SimpleDateFormat("yy.MM.dd HH:mm:ss", Locale.getDefault())
                        attendEventResponse.value?.lastSavingPoint = response.lastSavingPoint
                        // The event object inside the stored list is changed in place, so a later
                        // call sees savingPoint above zero and skips this event.
                        it.savingTime = simple.format(Date(currentTime))
                        it.savingPoint = response.lastSavingPoint
                        myPointData.value = myPointData.value!! + response.lastSavingPoint
                        resetDefaultStatus()
                        randomPointDone.value = OneShotEvent(true)
                    } else {
                        showError(response.resultMsg, 2)
                    }
                } ?: showError(repository.getString(com.callenia.run2gather.R.string.attend_event_none_now), 2)
            }
        } catch (e: Exception) {
            logger.error(e.message)
            showError(e.message, 2)
        }
    }
}
