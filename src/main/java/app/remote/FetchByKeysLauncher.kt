/*
 * Suspend function object whose invoke runs fetchByKeys with the stored service, key and value
 * inside service.runApiCall and returns that call's result.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchByKeysLauncher(private val service: ApiCoroutineService, private val key: String, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.runApiCall {
    fetchByKeys(service, key, value)
}
}
