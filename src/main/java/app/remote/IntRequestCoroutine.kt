package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the character id in a SetLimitTask bound to this service for executeRequest.
 */
class IntRequestCoroutine(private val service: ApiCoroutineService, private val characterId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.executeRequest(SetLimitTask(service, characterId))
}
