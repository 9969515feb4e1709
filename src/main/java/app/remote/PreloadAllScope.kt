/*
 * Fetches the collaborating company list from the owner's config inside owner.callApi.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class PreloadAllScope(private val owner: ApiCoroutineService) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        owner.config.getCollaboratingCompanyList()
    }
}
