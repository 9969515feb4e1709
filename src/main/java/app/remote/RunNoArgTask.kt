/*
 * Suspend function object whose invoke runs a ResetAll request through service.runApiCall and
 * returns its result.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunNoArgTask(private val service: ApiCoroutineService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.runApiCall(ResetAll(service))
}
