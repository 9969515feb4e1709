package app.remote

/**
 * Calls config directly, unlike nestedServiceCallJCoroutine, which goes through executeRequest.
 */
suspend fun ApiCoroutineService.serviceCallJCoroutine(): Response<BaseResponseModel<ArrayList<FarmInfoModel>>> = config.getFarmShopList()
