package app.remote

import app.data.model.Join
import app.data.model.LoginResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.join: Joins as a member (join).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class JoinTask(
    private val service: ApiCoroutineService,
    private val join: Join,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LoginResponse {
    override suspend fun invoke(scope: CoroutineScope): LoginResponse =
        service.runApiCall { service.config.join(join) }
}
