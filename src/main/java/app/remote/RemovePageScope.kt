/*
 * Passes the stored index to config.initFarmByExp inside owner.callApi, invoked on a coroutine
 * scope.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class RemovePageScope(
    private val owner: ApiCoroutineService,
    private val index: Int,
) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        owner.config.initFarmByExp(index)
    }
}
