/*
 * Calls getFarmFriendList directly on config, without executeRequest wrapping.
 */
package app.remote

import kotlinx.serialization.json.JsonObject

suspend fun ApiCoroutineService.serviceCallECoroutine(): JsonObject = config.getFarmFriendList()
