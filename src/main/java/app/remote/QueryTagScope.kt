/*
 * Passes the count and tag to config.confirmPopup inside owner.callApi when invoked on a coroutine
 * scope.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class QueryTagScope(
    private val owner: ApiCoroutineService,
    private val count: Int,
    private val tag: String,
) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        owner.config.confirmPopup(count, tag)
    }
}
