package app.remote

import app.data.model.MyPageResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadSummary: My page's summary (getMyInfoMain).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadSummaryTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> MyPageResponse {
    override suspend fun invoke(scope: CoroutineScope): MyPageResponse =
        service.runApiCall { service.config.getMyInfoMain() }
}
