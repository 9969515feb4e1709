package app.remote

/**
 * Takes no arguments because LogoutTask needs only this service instance.
 */
suspend fun ApiCoroutineService.serviceCoroutine(): Response<*> =
    executeRequest(LogoutTask(this@serviceCoroutine))
