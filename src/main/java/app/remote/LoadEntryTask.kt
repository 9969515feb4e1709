package app.remote

import app.data.model.AttendEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadEntry: Claims the random points of attendance event window [attendanceInfoId] (saveAttendanceEvent).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadEntryTask(
    private val service: ApiCoroutineService,
    private val attendanceInfoId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AttendEventResponse {
    override suspend fun invoke(scope: CoroutineScope): AttendEventResponse =
        service.runApiCall { service.config.saveAttendanceEvent(attendanceInfoId) }
}
