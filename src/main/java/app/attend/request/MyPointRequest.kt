/*
 * Loads the total current point through the repository into myPointData, with the loading flag set
 * around the call. A failed result or a thrown exception is shown as an error.
 */
package app.attend.request

import com.callenia.run2gather.ui.attend.AttendViewModel

suspend fun MyPointRequest(viewModel: AttendViewModel) {
    viewModel.apply {
        try {
            setLoading("requestMyPoint()", true)
            val response = repository.requestMyPoint()
            setLoading("requestMyPoint()", false)
            logger.debug(response.toString())
            if( response.result ) {
                myPointData.value = response.totalCurrentPoint
            } else {
                showError(response.errorMessage, 2)
            }
        } catch (e: Exception) {
            logger.error(e.message)
            showError(e.message, 2)
        }
    }
}
