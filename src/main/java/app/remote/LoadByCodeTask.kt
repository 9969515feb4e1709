package app.remote

import app.data.model.Benefit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadByCode: One game of the event tab, with the result the server drew for this play (getBenefitDetail).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LoadByCodeTask(
    private val service: ApiCoroutineService,
    private val benefitId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Benefit {
    override suspend fun invoke(scope: CoroutineScope): Benefit =
        service.runApiCall { service.config.getBenefitDetail(benefitId) }
}
