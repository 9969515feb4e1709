/*
 * Inside the block given to host.runRequest, builds FetchCountTask(host, counter) and invokes it
 * with the caller's scope.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

internal class ResetCounterJob(
    private val host: ApiCoroutineService,
    private val counter: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest { FetchCountTask(host, counter).invoke(scope) }
}
