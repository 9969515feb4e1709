/*
 * Suspend function object whose invoke builds a RecordRequest from the service and LoginSns and
 * runs it through service.runApiCall.
 */
package app.remote

import app.data.model.LoginSns
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunForRecord(private val service: ApiCoroutineService, private val loginSns: LoginSns, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.runApiCall(RecordRequest(service, loginSns))
}
