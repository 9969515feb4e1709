package app.remote

import app.data.model.PointResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadLatest: The member's point totals (getMyPoint).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadLatestTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PointResponse {
    override suspend fun invoke(scope: CoroutineScope): PointResponse =
        service.runApiCall { service.config.getMyPoint() }
}
