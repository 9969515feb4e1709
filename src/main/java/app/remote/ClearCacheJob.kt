package app.remote

import kotlinx.coroutines.CoroutineScope

internal class ClearCacheJob(
    private val host: ApiCoroutineService,
) {
    /**
     * deleteMember is issued through host.runRequest, and its result is returned.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest { host.config.deleteMember() }
}
