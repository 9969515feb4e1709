package app.remote

import app.data.model.BenefitResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.refreshService: The surveys open to the member (getSurveyList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class RefreshServiceTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> BenefitResponse {
    override suspend fun invoke(scope: CoroutineScope): BenefitResponse =
        service.runApiCall { service.config.getSurveyList(null) }
}
