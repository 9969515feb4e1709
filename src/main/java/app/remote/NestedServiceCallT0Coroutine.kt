package app.remote

suspend fun ApiCoroutineService.nestedServiceCallT0Coroutine(): Response<ViewMyInfoVO> =
    executeRequest {
        // This is the same call as serviceCallT0Coroutine, but it runs through executeRequest.
        this@nestedServiceCallT0Coroutine.config.getMyInfoMain()
    }
