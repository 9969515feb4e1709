/*
 * Requests the panel detail from the owner's config inside owner.callApi.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class RefreshScope(private val owner: ApiCoroutineService) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        owner.config.getPanelDetail()
    }
}
