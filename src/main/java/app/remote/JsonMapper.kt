package app.remote

import app.data.model.MissionCardResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.mapJson: Today's mission card (getMissionCard).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class JsonMapper(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> MissionCardResponse {
    override suspend fun invoke(scope: CoroutineScope): MissionCardResponse =
        service.runApiCall { service.config.getMissionCard() }
}
