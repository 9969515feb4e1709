package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a game's result (saveBenefitResult) with no event type, through executeRequest.
 */
class ServiceCoroutine(private val service: ApiCoroutineService, private val benefitId: Int, private val point: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.executeRequest { service.config.saveBenefitResult(benefitId, point, null) }
}
