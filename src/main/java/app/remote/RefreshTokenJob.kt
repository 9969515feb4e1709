package app.remote

import kotlinx.coroutines.CoroutineScope

internal class RefreshTokenJob(
    private val host: ApiCoroutineService,
) {
    /**
     * Returns whatever host.runRequest yields for the getFriendRequestList call.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest { host.config.getFriendRequestList() }
}
