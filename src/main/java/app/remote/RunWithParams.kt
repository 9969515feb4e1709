package app.remote

import app.data.model.FinishType
import app.data.model.RoomAction
import app.data.model.StatisticKind

suspend fun runWithParams(
    service: ApiCoroutineService,
    uploadConfig: RoomAction,
    textWriter: StatisticKind,
    photoWriter: FinishType,
    widthArg: Int,
    heightArg: Int
): Any? {
    // Arguments reach UploadParams in the same order they were received, through runApiCall.
    return service.runApiCall(UploadParams(service, uploadConfig, textWriter, photoWriter, widthArg, heightArg))
}
