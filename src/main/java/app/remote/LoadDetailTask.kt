package app.remote

import app.data.model.FriendDetailResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadDetail: A friend's details (getFriendDetail).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadDetailTask(
    private val service: ApiCoroutineService,
    private val friendId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FriendDetailResponse {
    override suspend fun invoke(scope: CoroutineScope): FriendDetailResponse =
        service.runApiCall { service.config.getFriendDetail(friendId) }
}
