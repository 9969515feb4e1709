/*
 * A suspend task that builds a fresh ClearBlock on each invoke and runs it through
 * scope.runInContext, ignoring the caller's scope.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunClear(private val scope: ApiCoroutineService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(caller: CoroutineScope): Any? = scope.runInContext(ClearBlock(scope))
}
