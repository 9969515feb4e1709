package app.remote

/**
 * Passes email into a FindUserTask; the body type is left unchecked.
 */
suspend fun ApiCoroutineService.stringRequestCoroutine(email: String): Response<*> =
    executeRequest(FindUserTask(this@stringRequestCoroutine, email))
