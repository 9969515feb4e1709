package app.remote

/**
 * Runs ResetAll, not the ResetState request that runSimpleTask sends.
 */
suspend fun runNoArgTask(service: ApiCoroutineService): Any? = service.runApiCall(ResetAll(service))
