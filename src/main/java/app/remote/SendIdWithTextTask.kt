package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.sendIdWithText: Marks popup [id] of [type] ("B" for a badge) as seen (confirmPopup).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SendIdWithTextTask(
    private val id: Int,
    private val service: ApiCoroutineService,
    private val type: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.confirmPopup(id, type) }
}
