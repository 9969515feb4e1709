/*
 * Sends the stored member fields to host.config.updateMemberInfo through host.runRequest when
 * invoked with a coroutine scope.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * All six fields are nullable and are forwarded unchanged in constructor order: nickname, email,
 * both address lines, height and weight, with height and weight kept as strings.
 */
internal class RefreshTokenJob(
    private val host: ApiCoroutineService,
    private val nickname: String?,
    private val email: String?,
    private val address1: String?,
    private val address2: String?,
    private val height: String?,
    private val weight: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns whatever host.runRequest yields for the updateMemberInfo call.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        host.runRequest { host.config.updateMemberInfo(nickname, email, address1, address2, height, weight) }
}
