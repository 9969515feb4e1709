/*
 * A throwing keepAlive returns with no side effects; a successful response resets the session and
 * emits a true session event, and currentSession is logged before the reset, so the log shows the
 * old value.
 */
package app.main.tasks

import app.api.OneShotEvent
import com.callenia.run2gather.ui.main.MainViewModel
import logging.LoggerFactory

/**
 * 세션 유지 요청이 성공하면 세션을 초기화하고 세션 이벤트를 보낸다.
 * 실패는 무시한다.
 */
internal suspend fun MainViewModel.refreshSessionState() {
  val response =
    try {
      settingsApi.keepAlive()
    } catch (e: Exception) {
      return
    }

  try {
    LoggerFactory.tag(tag).info("refreshSessionState: $response")
    LoggerFactory.tag(tag).info("currentSession: ${settingsApi.currentSession}")
    if (response.result) {
      settingsApi.resetSession()
      sessionEvent.value = OneShotEvent(true)
    }
  } catch (e: Exception) {
  }
}
