package app.remote

import kotlinx.coroutines.CoroutineScope

internal class ReloadConfigJob(
    private val host: ApiCoroutineService,
) {
    /**
     * attendFarm takes no arguments and runs inside host.runRequest, which returns its result.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest { host.config.attendFarm() }
}
