package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.reloadAll: Claims today's step mission (confirmTodayMission).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class ReloadAllTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.confirmTodayMission() }
}
