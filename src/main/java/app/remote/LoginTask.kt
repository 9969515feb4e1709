package app.remote

import app.data.model.LoginResponse
import app.data.model.LoginRun2Gather
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.login: Logs in with the phone number (login).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoginTask(
    private val service: ApiCoroutineService,
    private val loginRun2Gather: LoginRun2Gather,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LoginResponse {
    override suspend fun invoke(scope: CoroutineScope): LoginResponse =
        service.runApiCall { service.config.login(loginRun2Gather) }
}
