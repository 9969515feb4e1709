package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.submitTextFields: Changes the member's panel details (updatePanel).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SpacingDecoration(
    private val service: ApiCoroutineService,
    private val residence1: String,
    private val residence2: String,
    private val job: String,
    private val education: String,
    private val household: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.updatePanel(residence1, residence2, job, education, household) }
}
