package app.remote

import kotlinx.coroutines.CoroutineScope

internal class ListPagesJob(
    private val host: ApiCoroutineService,
    private val pages: List<*>,
    private val query: String,
    private val pageSize: Int,
) {
    /**
     * The caller's scope is forwarded to PostSurveyResultTask together with host.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest(PostSurveyResultTask(pages, scope, host, query, pageSize))
}
