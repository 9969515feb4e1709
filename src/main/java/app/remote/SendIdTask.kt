package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * FarmApi.sendId: Claims farm mission [missionId] (confirmFarmMission).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SendIdTask(
    private val service: ApiCoroutineService,
    private val missionId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject =
        service.runApiCall { service.config.confirmFarmMission(missionId) }
}
