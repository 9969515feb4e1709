package app.remote

import kotlinx.coroutines.CoroutineScope

class ClearCacheScope(private val owner: ApiCoroutineService) {
    suspend operator fun CoroutineScope.invoke(): Any? = owner.callApi {
        // Whatever the class name says, this calls logout through owner.callApi.
        owner.config.logout()
    }
}
