/*
 * Forwards key and value straight to service.config.setRankAddress and returns its result.
 */
package app.remote

suspend fun fetchByKeys(service: ApiCoroutineService, key: String, value: String) = service.config.setRankAddress(key, value)
