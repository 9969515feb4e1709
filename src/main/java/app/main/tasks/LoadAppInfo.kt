/*
 * Asks the settings API for app info and acts only when the response's result flag is true,
 * turning it into one-shot events for MainViewModel observers; any thrown exception is logged and
 * dropped.
 */
package app.main.tasks

import app.api.OneShotEvent
import app.data.model.InitResponse
import com.callenia.audio.util.ALog
import com.callenia.run2gather.ui.main.MainViewModel
import logging.LoggerFactory

/**
 * 앱 정보를 요청해 버전이 낮으면 강제 업데이트 이벤트를,
 * 서버 점검 중이면 점검 안내 이벤트를 보낸다.
 */
internal suspend fun MainViewModel.loadAppInfo() {
  try {
    settingsApi.requestAppInfo()
      .also { res -> ALog.d(res.javaClass.simpleName, "requestAppInfo : $res", true) }
      .takeIf(InitResponse::result)
      ?.let {
        val outdated = isAppVersionOutdated(it.appVersion)
        // An outdated version wins: the inspection flag is checked only when the version passes,
        // and a null description sends no event.
        if (outdated) {
          forceUpdate.value = OneShotEvent(true)
        } else if (it.serverInspectionYn == "Y") {
          it.serverInspectionDesc?.let { desc -> serverInspectionEvent.value = OneShotEvent(desc) }
        }
      }
  } catch (exception: Exception) {
    LoggerFactory.tag(tag).error("loadAppInfo: ${exception.message}")
  }
}
