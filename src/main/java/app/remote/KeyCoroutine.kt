package app.remote

import app.data.model.CouponResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.submitKey: One coupon order [orderCode] and its state (getGifticonDetail).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class KeyCoroutine(
    private val service: ApiCoroutineService,
    private val orderCode: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CouponResponse {
    override suspend fun invoke(scope: CoroutineScope): CouponResponse =
        service.runApiCall { service.config.getGifticonDetail(orderCode) }
}
