/*
 * Asks the repository to quit the panel and marks the request with postResult flags before and
 * after. A successful response fires quitEvent; a failed response or any exception becomes an
 * error report.
 */
package app.ui.panelsetting

import app.api.OneShotEvent
import logging.LoggerFactory
import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel

// 패널 탈퇴(본인)
suspend fun MyPanelSettingViewModel.quitPanel () {
    try {
        postResult("requestPanelQuit()", true)
        val response = repository.requestQuit()
        postResult("requestPanelQuit()", false)
        if (response.result) {
            quitEvent.value = OneShotEvent(true)
        } else {
            reportError(response.errorMessage)
        }
    } catch (e: Exception) {
        // Exceptions, including those from requestQuit, are logged before being reported.
        LoggerFactory.tag(logTag).error(e.message)
        reportError(e.message)
    }
}
