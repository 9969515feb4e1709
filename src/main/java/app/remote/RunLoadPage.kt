package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a new LoadPageBlock per call and runs it through scope.runInContext.
 */
class RunLoadPage(private val scope: ApiCoroutineService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(caller: CoroutineScope): Any? = scope.runInContext(LoadPageBlock(scope))
}
