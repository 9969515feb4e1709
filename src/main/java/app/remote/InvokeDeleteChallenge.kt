/*
 * Calls config.deleteChallenge with the index directly, without going through runInContext.
 */
package app.remote

suspend fun InvokeDeleteChallenge(scope: ApiCoroutineService, index: Int) = scope.config.deleteChallenge(index)
