/*
 * Passes the stored name string to host.config.payShopCoupon inside host.runRequest, and returns
 * whatever runRequest yields when the job is invoked.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadNameJob(
    private val host: ApiCoroutineService,
    private val name: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        host.runRequest { host.config.payShopCoupon(name) }
}
