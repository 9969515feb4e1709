/*
 * Looks up a user by email through executeRequest using a FindUserTask.
 */
package app.remote

suspend fun ApiCoroutineService.stringRequestCoroutine(email: String): Any? =
    executeRequest(FindUserTask(this@stringRequestCoroutine, email))
