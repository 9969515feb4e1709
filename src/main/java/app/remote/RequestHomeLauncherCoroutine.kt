package app.remote

import com.callenia.audio.util.ALog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestHomeLauncherCoroutine(service: ApiCoroutineService, steps: List<Int?>?, totalSteps: Int, totalTimes: Long, token: String, osType: String, resolution: String): Response<BaseResponseModel<HomeMainVO?>?> =
    service.executeRequest<BaseResponseModel<HomeMainVO?>?> {
        // The map is built and logged only when executeRequest invokes this block.
        val condition = HashMap<String, Any>()
        // Exactly one key is sent: "dummy" when steps is null or empty.
        if (steps.isNullOrEmpty()) condition["dummy"] = emptyList<Nothing>() else condition["steps"] = com.bumptech.glide.c_2.h(steps)
        // The log tag is the receiving scope's class name.
        ALog.d(this@requestHomeLauncherCoroutine.javaClass.simpleName, "requestHome : $condition, ${"totalSteps : $totalSteps, totalTimes : $totalTimes"}", true)
        service.config.getHomeMain(condition, totalSteps, totalTimes, token, osType, resolution)
    }
