/*
 * Fetches app info and emits one event: an ad event when the version passes isAboveThreshold, the
 * inspection text as an update when flagged, or otherwise a network check carrying the given
 * state.
 */
package app.splash

import com.callenia.audio.util.ALog
import com.callenia.run2gather.ui.splash.SplashViewModel
import app.api.OneShotEvent
import logging.LoggerFactory
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun SplashViewModel.requestAppInfo(state: SplashState) {
    try {
        val response = repository.getAppInfo()
        ALog.d(response.javaClass.simpleName, "requestAppInfo : $response", true)

        if (response.result) {
            if (isAboveThreshold(versionStr = response.appVersion)) {
                _adState.value = OneShotEvent(true)
            } else {
                // With flag "Y" but a null description, the inner let yields null and the elvis
                // still emits the network check.
                response.serverInspectionYn.takeIf { it == "Y" }?.let {
                    response.serverInspectionDesc?.let {
                        _update.value = OneShotEvent(it)
                    }
                } ?: let {
                    _networkCheck.value = OneShotEvent(state)
                }
            }
        } else {
            _networkCheck.value = OneShotEvent(state)
        }
    } catch (e: Exception) {
        // Rethrown so cancellation propagates instead of becoming a network-check event.
        if (e is CancellationException) throw e
        LoggerFactory.getLogger(tag).error("${e.message}")
        _networkCheck.value = OneShotEvent(state)
    }
}
