package app.remote

/**
 * The list goes to BatchRequest unchanged, and its element types are not checked.
 */
suspend fun runForList(service: ApiCoroutineService, items: List<*>): Any? = service.runApiCall(BatchRequest(service, items))
