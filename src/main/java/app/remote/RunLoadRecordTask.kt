/*
 * Takes the sort key and direction from a SortType2 and requests the goods list for the given key
 * through config.getGifticonBrandGoodsList inside repository.runApiCall.
 */
package app.remote

import app.data.model.SortType2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunLoadRecordTask(
    private val repository: ApiCoroutineService,
    private val key: String,
    private val query: @JvmSuppressWildcards SortType2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.runApiCall {
        val sortKey = query.sortKey
        val descending = query.descending
        repository.config.getGifticonBrandGoodsList(key, sortKey, descending)
    }
}
