package app.remote

suspend fun ApiCoroutineService.nestedServiceCallECoroutine(): Response<ViewFarmFriendListVO> =
    executeRequest {
        // This is the same call as serviceCallECoroutine, but it runs through executeRequest.
        this@nestedServiceCallECoroutine.config.getFarmFriendList()
    }
