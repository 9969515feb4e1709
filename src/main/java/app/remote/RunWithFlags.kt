package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Argument order must match updateInformation: both flags first, then both counts.
 */
suspend fun RunWithFlags(scope: ApiCoroutineService, flagA: Boolean, flagB: Boolean, countA: Int, countB: Int) = scope.runInContext {
    scope.config.updateInformation(flagA, flagB, countA, countB)
}

/**
 * The task ApiCoroutineService.runWithFlags builds. It is given no flags or hours, and no caller
 * reaches it, so it has nothing to send and fails if run.
 */
class RunWithFlags(service: ApiCoroutineService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("runWithFlags: no caller gives its flags or hours")
}
