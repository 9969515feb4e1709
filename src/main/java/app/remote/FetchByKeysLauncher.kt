package app.remote

/**
 * Makes the same call as fetchByKeys, but routed through runApiCall.
 */
suspend fun fetchByKeysLauncher(service: ApiCoroutineService, key: String, value: String): Any? = service.runApiCall {
    fetchByKeys(service, key, value)
}
