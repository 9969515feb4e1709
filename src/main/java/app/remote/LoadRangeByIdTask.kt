package app.remote

import app.data.model.FriendDetailResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadRangeById: A ranked member's details (getRankMemberDetail).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadRangeByIdTask(
    private val service: ApiCoroutineService,
    private val memberId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FriendDetailResponse {
    override suspend fun invoke(scope: CoroutineScope): FriendDetailResponse =
        service.runApiCall { service.config.getRankMemberDetail(memberId) }
}
