/*
 * Loads the point history for the selected kind, year and month, stores the returned list in
 * mutableStart and posts any failure as an error.
 */
package point

import com.callenia.run2gather.ui.my.point.PointHistoryViewModel
import app.logging.Logger

internal suspend fun PointHistoryViewModel.requestPointHistory(){
    try {
        postResult("requestPointHistory()", true)
        // The inputs must be numeric text, so "07" gives 7; an unset value or non-numeric text
        // throws here, and the catch posts it as an error.
        val type = selectedYear.value!!
        val year = yearInput.value!!.toInt()
        val month = monthInput.value!!.toInt()
        val result = repository.getPointHistory(type, year, month)
        postResult("requestPointHistory()", false)
        Logger.tag(tag).debug("$result")
        if(result.result){
            mutableStart.value = result.list
        }
        else {
            postError(result.errorMessage)
        }
    } catch (e: Exception) {
        Logger.tag(tag).error(e.message)
        postError(e.message)
    }
}
