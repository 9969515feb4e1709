package app.remote

import app.data.model.CouponCategoryResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.fetchNotices: The coupon shop's categories (getGifticonCategoryList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class FetchNoticesTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CouponCategoryResponse {
    override suspend fun invoke(scope: CoroutineScope): CouponCategoryResponse =
        service.runApiCall { service.config.getGifticonCategoryList() }
}
