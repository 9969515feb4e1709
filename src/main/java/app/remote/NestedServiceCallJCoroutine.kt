/*
 * Loads the farm shop list as raw JSON inside executeRequest's block.
 */
package app.remote

import kotlinx.serialization.json.JsonObject

suspend fun ApiCoroutineService.nestedServiceCallJCoroutine(): JsonObject =
    executeRequest {
        this@nestedServiceCallJCoroutine.config.getFarmShopList()
    }
