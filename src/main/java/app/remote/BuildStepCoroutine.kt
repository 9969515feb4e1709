package app.remote

import app.data.model.BenefitResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.buildStep: The event tab's games (getBenefitList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class BuildStepCoroutine(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> BenefitResponse {
    override suspend fun invoke(scope: CoroutineScope): BenefitResponse =
        service.runApiCall { service.config.getBenefitList() }
}
