/*
 * Passes id to service.config.getFriendDetail and returns its result unchanged.
 */
package app.remote

suspend fun runWithId(service: ApiCoroutineService, id: Int): Any? = service.config.getFriendDetail(id)
