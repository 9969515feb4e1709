/*
 * Passes the stored challenge id and both address strings to
 * host.config.updateChallengeReceivedAddress inside host.runRequest, and returns whatever
 * runRequest yields for that call.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchPageJob(
    private val host: ApiCoroutineService,
    private val challengeId: Int,
    private val address1: String,
    private val address2: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        host.runRequest { host.config.updateChallengeReceivedAddress(challengeId, address1, address2) }
}
