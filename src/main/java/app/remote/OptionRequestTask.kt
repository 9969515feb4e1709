package app.remote

import app.data.model.BadgeResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.requestWithOption: Sends which badges the member shows (updateBadgeDisplay, built by buildBadgeRequest).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class OptionRequestTask(
    private val badges: BadgeResponse,
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        buildBadgeRequest(badges, service)
}
