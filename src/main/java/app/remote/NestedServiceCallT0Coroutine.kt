/*
 * Loads the my-page main info inside executeRequest's block.
 */
package app.remote

import app.data.model.MyPageResponse

suspend fun ApiCoroutineService.nestedServiceCallT0Coroutine(): MyPageResponse =
    executeRequest {
        this@nestedServiceCallT0Coroutine.config.getMyInfoMain()
    }
