/*
 * Calls getMyInfoMain directly on config, without executeRequest wrapping.
 */
package app.remote

import app.data.model.MyPageResponse

suspend fun ApiCoroutineService.serviceCallT0Coroutine(): MyPageResponse = config.getMyInfoMain()
