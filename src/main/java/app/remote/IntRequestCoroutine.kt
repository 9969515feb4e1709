package app.remote

/**
 * Wraps page in a SetLimitTask bound to this service for executeRequest.
 */
suspend fun ApiCoroutineService.intRequestCoroutine(page: Int): Response<DetExpense?> = executeRequest(SetLimitTask(this@intRequestCoroutine, page))
