/*
 * Loads the farm friend list as raw JSON inside executeRequest's block.
 */
package app.remote

import kotlinx.serialization.json.JsonObject

suspend fun ApiCoroutineService.nestedServiceCallECoroutine(): JsonObject =
    executeRequest {
        this@nestedServiceCallECoroutine.config.getFarmFriendList()
    }
