package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchCountTask(
    private val repository: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /** ApiCoroutineService.fetchCount passes no event id, and no caller reaches it. */
    private val id: Int get() = throw UnsupportedOperationException("fetchCount: no caller gives the event id")

    /**
     * Calls joinEvent directly with id, not wrapped in runApiCall.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.config.joinEvent(id)
}
