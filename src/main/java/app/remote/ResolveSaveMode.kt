/*
 * For SAVING it fetches getMyPointEarn; for any other SaveOrUseType it fetches getMyPointHistory,
 * with the same start and end.
 */
package app.remote

import app.data.model.SaveOrUseType

suspend fun resolveSaveMode(
    saveMode: SaveOrUseType,
    service: ApiCoroutineService,
    start: Int,
    end: Int
): Any? {
    return if (saveMode == SaveOrUseType.SAVING) {
        service.config.getMyPointEarn(start, end)
    } else {
        service.config.getMyPointHistory(start, end)
    }
}
