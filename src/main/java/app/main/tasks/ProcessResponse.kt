/*
 * Fetches points: a true result stores the whole response in pointResponse, while a false result
 * or a thrown exception passes errorMessage or the exception message, possibly null, to
 * reportError.
 */
package app.main.tasks

import com.callenia.run2gather.ui.main.MainViewModel
import logging.LoggerFactory

/**
 * 포인트 정보를 불러와 저장하고, 실패하면 오류를 알린다.
 */
internal suspend fun MainViewModel.processResponse() {
  try {
    val response = settingsApi.fetchPoints()
    LoggerFactory.tag(tag).info("processResponse: $response")
    if (response.result) {
      pointResponse.value = response
    } else {
      reportError(response.errorMessage)
    }
  } catch (e: Exception) {
    LoggerFactory.tag(tag).error("processResponse: ${e.message}")
    reportError(e.message)
  }
}
