package app.remote

import app.data.model.FriendsResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadFriends: The member's friends and groups (getFriendMain).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadFriendsTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FriendsResponse {
    override suspend fun invoke(scope: CoroutineScope): FriendsResponse =
        service.runApiCall { service.config.getFriendMain() }
}
