/*
 * Builds the home-screen request condition from step counts and calls getHomeMain directly,
 * without going through executeRequest.
 */
package app.remote

import app.data.model.HomeResponse
import com.callenia.audio.util.ALog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestHomeCoroutine(service: ApiCoroutineService, steps: List<Int?>?, totalSteps: Int, totalTimes: Long, token: String, osType: String, resolution: String): HomeResponse {
    val condition = HashMap<String, Any>()
    // Null or empty steps send a "dummy" key holding an empty list instead of "steps"; for
    // example, null steps give {dummy=[]}.
    if (steps.isNullOrEmpty()) condition["dummy"] = emptyList<Nothing>() else condition["steps"] = StepJson.encode(steps)
    ALog.d(javaClass.simpleName, "requestHome : $condition, ${"totalSteps : $totalSteps, totalTimes : $totalTimes"}", true)
    return service.config.getHomeMain(condition, totalSteps, totalTimes, token, osType, resolution)
}
