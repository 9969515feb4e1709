package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.requestPair: Moves friend [friendId] into group [groupId] (moveFriendGroup).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class PairRequestTask(
    private val service: ApiCoroutineService,
    private val friendId: Int,
    private val groupId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.moveFriendGroup(friendId, groupId) }
}
