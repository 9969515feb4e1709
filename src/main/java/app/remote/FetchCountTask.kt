package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchCountTask private constructor(
    private val repository: ApiCoroutineService,
    private val eventId: Int?,
) : suspend (CoroutineScope) -> Any? {
    constructor(repository: ApiCoroutineService, id: Int) : this(repository, eventId = id)

    /** ApiCoroutineService.fetchCount passes no event id, and no caller reaches it: that task fails if run. */
    constructor(repository: ApiCoroutineService, completion: Continuation<*>?) : this(repository, eventId = null)

    private val id: Int get() = eventId ?: throw UnsupportedOperationException("fetchCount: no caller gives the event id")

    /**
     * Calls joinEvent directly with id, not wrapped in runApiCall.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.config.joinEvent(id)
}
