package app.remote

import app.data.model.HomeEventResponse
import okhttp3.RequestBody

/**
 * buildBadgeRequest's call: the multipart form of which badges the member shows (updateBadgeDisplay).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class BadgeRequest(
    private val service: ApiCoroutineService,
    private val parts: Map<String, RequestBody>,
) : suspend () -> HomeEventResponse {
    override suspend fun invoke(): HomeEventResponse = service.config.updateBadgeDisplay(parts)
}
