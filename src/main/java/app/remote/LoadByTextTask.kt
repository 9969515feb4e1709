package app.remote

import app.data.model.FriendsResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadByText: Members found by nickname or phone number [keyword] (searchFriend).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadByTextTask(
    private val service: ApiCoroutineService,
    private val keyword: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FriendsResponse {
    override suspend fun invoke(scope: CoroutineScope): FriendsResponse =
        service.runApiCall { service.config.searchFriend(keyword) }
}
