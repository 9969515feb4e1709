package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * FarmApi.initFarm: Resets the farm character to experience [exp] (initFarmByExp).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class initFarm(
    private val service: ApiCoroutineService,
    private val exp: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject =
        service.runApiCall { service.config.initFarmByExp(exp) }
}
