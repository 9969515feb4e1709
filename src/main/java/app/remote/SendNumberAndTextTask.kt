package app.remote

import app.data.model.HomeMissionPlusResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.sendNumberAndText: Claims mission plus [missionPlusId] in its schedule [scheduleId] (confirmMissionPlus).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SendNumberAndTextTask(
    private val scheduleId: Int,
    private val service: ApiCoroutineService,
    private val missionPlusId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeMissionPlusResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeMissionPlusResponse =
        service.runApiCall { service.config.confirmMissionPlus(missionPlusId, scheduleId) }
}
