package app.remote

import app.data.model.NoticeResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.searchDefaultPage: Page [page] of the notices of help-page type [type]; ApiCoroutineService fixes [size] at 20 (getNoticeList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class DefaultPagedSearchTask(
    private val page: Int,
    private val size: Int,
    private val service: ApiCoroutineService,
    private val type: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> NoticeResponse {
    override suspend fun invoke(scope: CoroutineScope): NoticeResponse =
        service.runApiCall { service.config.getNoticeList(page, size, type) }
}
