package app.remote

import app.data.model.AttendResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.refreshAll: Attends today (attend).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class RefreshAllTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AttendResponse {
    override suspend fun invoke(scope: CoroutineScope): AttendResponse =
        service.runApiCall { service.config.attend() }
}
