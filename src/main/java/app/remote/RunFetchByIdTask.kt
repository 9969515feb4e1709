/*
 * When invoked, hands repository.runApiCall an InvokeLoadByIndexC built from the same repository
 * and the stored id, and returns whatever runApiCall yields.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunFetchByIdTask(
    private val repository: ApiCoroutineService,
    private val id: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.runApiCall(
        InvokeLoadByIndexC(
            repository = repository,
            id = id,
        )
    )
}
