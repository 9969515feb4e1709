package app.remote

import kotlinx.serialization.json.JsonObject

/**
 * RunLoadRange's call: the member's farm friends (getFarmFriendList).
 * The safe-call wrapper of BaseDataSource runs it.
 */
class LoadRangeBlock(
    private val service: ApiCoroutineService,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = service.config.getFarmFriendList()
}
