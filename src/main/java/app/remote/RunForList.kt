/*
 * Suspend function object whose invoke wraps the stored items in a BatchRequest and runs it
 * through service.runApiCall.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunForList(private val service: ApiCoroutineService, private val items: ArrayList<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.runApiCall(BatchRequest(service, items))
}
