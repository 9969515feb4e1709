package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * FarmApi.selectItem: Buys farm shop item [itemId] (buyFarmShopItem).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SelectItemTask(
    private val service: ApiCoroutineService,
    private val itemId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject =
        service.runApiCall { service.config.buyFarmShopItem(itemId) }
}
