/*
 * Runs the owner's config logout through owner.callApi when invoked as a suspending function of a
 * scope.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearCacheScope(private val owner: ApiCoroutineService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.callApi {
        owner.config.logout()
    }
}
