package app.remote

import app.data.model.CouponResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.searchPage: The member's coupons, page [page] of [size], with coupon status [status] (getGifticonList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class PagedSearchTask(
    private val page: Int,
    private val size: Int,
    private val service: ApiCoroutineService,
    private val status: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CouponResponse {
    override suspend fun invoke(scope: CoroutineScope): CouponResponse =
        service.runApiCall { service.config.getGifticonList(page, size, status) }
}
