package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.applyId: Deletes friend group [groupId] (deleteFriendGroup).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class ApplyIdTask(
    private val service: ApiCoroutineService,
    private val groupId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.deleteFriendGroup(groupId) }
}
