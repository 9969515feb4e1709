/*
 * Suspend function object that stores a RoomAction, a StatisticKind, a FinishType and two Ints.
 * Its invoke passes the service and these five values to UploadParams in constructor order, then
 * returns the result of running that request through service.runApiCall.
 */
package app.remote

import app.data.model.FinishType
import app.data.model.RoomAction
import app.data.model.StatisticKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunWithParams(
    private val service: ApiCoroutineService,
    private val uploadConfig: RoomAction,
    private val textWriter: StatisticKind,
    private val photoWriter: FinishType,
    private val widthArg: Int,
    private val heightArg: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
    return service.runApiCall(UploadParams(service, uploadConfig, textWriter, photoWriter, widthArg, heightArg))
}
}
