/*
 * Fetches the attendance list and applies each returned item to the view model by its date and
 * point, then posts the whole response as a one-shot event. A failed result shows an error, except
 * a "9999" result code, which only raises lastPageFlag.
 */
package app.attend.request

import app.api.OneShotEvent
import com.callenia.run2gather.ui.attend.AttendViewModel

suspend fun AttendListRequest(viewModel: AttendViewModel) {
    viewModel.apply {
        try {
            setLoading("requestAttendList()", true)
            val response = repository.requestAttendList()
            setLoading("requestAttendList()", false)
            if( response.result ) {
                response.items?.forEach { item ->
                    if( lastPageFlag.value == true && item.attendDate == attendFilter.selected.day) {
                        // lastPageFlag is cleared once an item arrives for the day selected in the
                        // filter.
                        lastPageFlag.value = false
                    }
                    updateAttendItem(item.attendDate, item.point)
                }
                eventStatusMutable.value = OneShotEvent(response)
            } else {
                if( response.resultCode == "9999") {
                    lastPageFlag.value = true
                    return@apply
                }
                showError(response.errorMessage, 2)
            }
        } catch (e: Exception) {
            logger.error(e.message)
            showError(e.message, 2)
        }
    }
}
