package app.remote

import app.farm.model.FarmFriend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * FarmApi.updateFriend: Sends a farm friend's changed state (updateFarmFriend).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class UpdateFriendCoroutine(
    private val service: ApiCoroutineService,
    private val friend: FarmFriend,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject =
        service.runApiCall { service.config.updateFarmFriend(friend) }
}
