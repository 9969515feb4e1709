/*
 * Calls getFarmShopList directly on config, without executeRequest wrapping.
 */
package app.remote

import kotlinx.serialization.json.JsonObject

suspend fun ApiCoroutineService.serviceCallJCoroutine(): JsonObject = config.getFarmShopList()
