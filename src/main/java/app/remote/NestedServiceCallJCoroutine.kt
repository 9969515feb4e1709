package app.remote

suspend fun ApiCoroutineService.nestedServiceCallJCoroutine(): Response<BaseResponseModel<ArrayList<FarmInfoModel>>> =
    executeRequest {
        // This is the same call as serviceCallJCoroutine, but it runs through executeRequest.
        this@nestedServiceCallJCoroutine.config.getFarmShopList()
    }
