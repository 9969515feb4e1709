package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * FarmApi.initFarmWithMinusDay: Moves the farm's last log-in day back by [minusDay] days (initFarmByLoginDay).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class initFarmWithMinusDay(
    private val service: ApiCoroutineService,
    private val minusDay: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject =
        service.runApiCall { service.config.initFarmByLoginDay(minusDay) }
}
