package app.remote

import kotlinx.serialization.json.JsonObject

/**
 * RunLoadPage's call: the farm shop (getFarmShopList).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class LoadPageBlock(
    private val service: ApiCoroutineService,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = service.config.getFarmShopList()
}
