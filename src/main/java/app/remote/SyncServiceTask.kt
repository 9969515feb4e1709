package app.remote

import app.data.model.AttendEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.syncService: Today's attendance event windows (getAttendanceEvent).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SyncServiceTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AttendEventResponse {
    override suspend fun invoke(scope: CoroutineScope): AttendEventResponse =
        service.runApiCall { service.config.getAttendanceEvent() }
}
