package app.remote

suspend fun ApiCoroutineService.nestedServiceCallM0Coroutine(regionCode: String): Response<List<ViewSurveyLVO>> =
    executeRequest {
        // This is the same call as serviceCallM0Coroutine; regionCode is captured unchanged.
        this@nestedServiceCallM0Coroutine.config.getSurveyList(regionCode)
    }
