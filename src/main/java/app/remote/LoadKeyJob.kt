/*
 * Wraps the stored key and host in a FetchFriendCountTask and passes that task to host.runRequest.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

internal class LoadKeyJob(
    private val host: ApiCoroutineService,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest(FetchFriendCountTask(key, host))
}
