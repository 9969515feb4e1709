package app.remote

import app.data.model.AvailabilityStatus
import kotlinx.coroutines.CoroutineScope

internal class FetchPageJob(
    private val host: ApiCoroutineService,
    private val offset: Int,
    private val limit: Int,
    private val token: AvailabilityStatus,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest {
            // token.code is read inside the lambda, so only when runRequest invokes it.
            val code = token.code
            host.config.getGifticonList(offset, limit, code)
        }
}
