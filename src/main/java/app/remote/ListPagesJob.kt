/*
 * Builds a PostSurveyResultTask from the stored pages, query and page size, together with the
 * current scope and host, then hands that task to host.runRequest.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ListPagesJob(
    private val host: ApiCoroutineService,
    private val pages: List<*>,
    private val query: String,
    private val pageSize: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        host.runRequest(PostSurveyResultTask(pages, scope, host, query, pageSize))
}
