package app.remote

import app.data.model.CouponBrandResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.listPaged: The brands of coupon category [categoryId] in [sort] order (getGifticonBrandList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class PagedListTask(
    private val categoryId: Int,
    private val page: Int,
    private val service: ApiCoroutineService,
    private val sort: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CouponBrandResponse {
    override suspend fun invoke(scope: CoroutineScope): CouponBrandResponse =
        service.runApiCall { service.config.getGifticonBrandList(categoryId, page, sort) }
}
