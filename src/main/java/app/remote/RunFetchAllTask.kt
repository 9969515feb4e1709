/*
 * Fetches the badge list by calling config.getBadgeList inside repository.runApiCall each time it
 * is invoked.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunFetchAllTask(
    private val repository: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.runApiCall {
        repository.config.getBadgeList()
    }
}
