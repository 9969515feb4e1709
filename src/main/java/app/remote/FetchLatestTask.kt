package app.remote

import app.data.model.AttendListResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.fetchLatest: This month's attendance (getAttendanceList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class FetchLatestTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AttendListResponse {
    override suspend fun invoke(scope: CoroutineScope): AttendListResponse =
        service.runApiCall { service.config.getAttendanceList() }
}
