package app.remote

/**
 * Calls config directly, unlike nestedServiceCallT0Coroutine, which goes through executeRequest.
 */
suspend fun ApiCoroutineService.serviceCallT0Coroutine(): Response<ViewMyInfoVO> = config.getMyInfoMain()
