package app.remote

import app.data.model.UserInfoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.fetchStatus: The member's panel details (getPanelDetail).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class FetchStatusTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> UserInfoResponse {
    override suspend fun invoke(scope: CoroutineScope): UserInfoResponse =
        service.runApiCall { service.config.getPanelDetail() }
}
