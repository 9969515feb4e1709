package app.remote

/**
 * Calls config directly; regionCode is passed through unchanged.
 */
suspend fun ApiCoroutineService.serviceCallM0Coroutine(regionCode: String): Response<List<ViewSurveyLVO>> = config.getSurveyList(regionCode)
