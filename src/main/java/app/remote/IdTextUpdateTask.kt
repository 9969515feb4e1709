package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.updateWithText: Sends, accepts or removes a friendship with [friendId] by friend type code [type] (requestFriend).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class IdTextUpdateTask(
    private val friendId: Int,
    private val service: ApiCoroutineService,
    private val type: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.requestFriend(friendId, type) }
}
