package app.remote

import app.data.model.OfferWallResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.searchByName: The banners of [type] ("H" home, "B" event tab) (getBannerList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SearchByNameTask(
    private val service: ApiCoroutineService,
    private val type: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> OfferWallResponse {
    override suspend fun invoke(scope: CoroutineScope): OfferWallResponse =
        service.runApiCall { service.config.getBannerList(type) }
}
