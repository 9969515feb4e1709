package app.remote

import app.data.model.BenefitResponse
import app.data.model.EventType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.spinRoulette: Reports the result of game [benefitId] of [eventType] (saveBenefitResult).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class FragmentEventRouletteBinding(
    private val service: ApiCoroutineService,
    private val benefitId: Int,
    private val point: Int,
    private val eventType: EventType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> BenefitResponse {
    override suspend fun invoke(scope: CoroutineScope): BenefitResponse =
        service.runApiCall { service.config.saveBenefitResult(benefitId, point, eventType.code) }
}
