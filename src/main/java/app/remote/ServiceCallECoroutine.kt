package app.remote

/**
 * Calls config directly, unlike nestedServiceCallECoroutine, which goes through executeRequest.
 */
suspend fun ApiCoroutineService.serviceCallECoroutine(): Response<ViewFarmFriendListVO> = config.getFarmFriendList()
