package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Calls confirmMissionPlus with name and code unchanged, inside runInContext.
 */
suspend fun RunLoadByName(scope: ApiCoroutineService, name: String, code: Int) = scope.runInContext { scope.config.confirmMissionPlus(name, code) }

/**
 * The task ApiCoroutineService.loadByName builds. It is given the mission name but no code, and no
 * caller reaches it, so it fails if run.
 */
class RunLoadByName(private val scope: ApiCoroutineService, private val name: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    private val code: Int get() = throw UnsupportedOperationException("loadByName: no caller gives the code")

    override suspend fun invoke(caller: CoroutineScope): Any? = RunLoadByName(scope, name, code)
}
