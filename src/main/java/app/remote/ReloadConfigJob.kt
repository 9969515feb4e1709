/*
 * Calls host.config.attendFarm() inside host.runRequest and returns whatever runRequest yields
 * when invoked with a coroutine scope.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReloadConfigJob(
    private val host: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        host.runRequest { host.config.attendFarm() }
}
