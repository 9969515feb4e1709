package app.remote

import kotlinx.coroutines.CoroutineScope

internal class LoadNameJob(
    private val host: ApiCoroutineService,
    private val name: String,
) {
    /**
     * name is payShopCoupon's only argument, and the call goes through host.runRequest.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        host.runRequest { host.config.payShopCoupon(name) }
}
