package app.remote

import app.data.model.FriendsResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadFriendRequests: The friend requests the member received (getReceiveFriendList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadFriendRequestsTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FriendsResponse {
    override suspend fun invoke(scope: CoroutineScope): FriendsResponse =
        service.runApiCall { service.config.getReceiveFriendList() }
}
