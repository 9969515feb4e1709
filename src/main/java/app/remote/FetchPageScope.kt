/*
 * Holds an index and two strings and passes them, in that order, to
 * config.updateChallengeReceivedAddress inside owner.callApi.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class FetchPageScope(
    private val owner: ApiCoroutineService,
    private val pageIndex: Int,
    private val pageKey: String,
    private val pageToken: String,
) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        owner.config.updateChallengeReceivedAddress(pageIndex, pageKey, pageToken)
    }
}
