package app.remote

import kotlinx.coroutines.CoroutineScope

internal class WarmUpJob(
    private val host: ApiCoroutineService,
) {
    /**
     * getAdvertisementMediationList takes no arguments and runs through host.runRequest.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest { host.config.getAdvertisementMediationList() }
}
