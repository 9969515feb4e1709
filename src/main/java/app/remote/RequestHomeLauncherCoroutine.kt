package app.remote

import app.data.model.HomeResponse
import com.callenia.audio.util.ALog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestHomeLauncherCoroutine(service: ApiCoroutineService, steps: List<Int?>?, totalSteps: Int, totalTimes: Long, token: String, osType: String, resolution: String): HomeResponse =
    service.executeRequest<HomeResponse> {
        // The map is built and logged only when executeRequest invokes this block.
        val condition = HashMap<String, Any>()
        // Exactly one key is sent: "dummy" when steps is null or empty.
        if (steps.isNullOrEmpty()) condition["dummy"] = emptyList<Nothing>() else condition["steps"] = StepJson.encode(steps)
        // The log tag is the receiving scope's class name.
        ALog.d(this@requestHomeLauncherCoroutine.javaClass.simpleName, "requestHome : $condition, ${"totalSteps : $totalSteps, totalTimes : $totalTimes"}", true)
        service.config.getHomeMain(condition, totalSteps, totalTimes, token, osType, resolution)
    }

/**
 * The task ApiCoroutineService.requestHomeLauncher builds. It is given no steps or totals, and no caller
 * reaches it, so it has nothing to send and fails if run.
 */
class RequestHomeLauncherCoroutine(service: ApiCoroutineService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("requestHomeLauncher: no caller gives its steps or totals")
}
