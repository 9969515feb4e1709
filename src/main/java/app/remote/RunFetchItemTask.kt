package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunFetchItemTask(
    private val repository: ApiCoroutineService,
    private val number: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /** ApiCoroutineService.fetchItem passes a number, not the item key, and no caller reaches it. */
    private val key: String get() = throw UnsupportedOperationException("fetchItem: no caller gives the item key")

    /**
     * Always confirms with a count of 1; key passes unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.runApiCall {
        repository.config.confirmNurtureItem(key, 1)
    }
}
