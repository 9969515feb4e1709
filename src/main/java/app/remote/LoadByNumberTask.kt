package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadByNumber: Claims the points of home step event [eventId] (joinEvent).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadByNumberTask(
    private val service: ApiCoroutineService,
    private val eventId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.joinEvent(eventId) }
}
