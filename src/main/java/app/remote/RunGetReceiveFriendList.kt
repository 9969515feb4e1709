/*
 * Runs config.getReceiveFriendList inside scope.runInContext and returns that call's result.
 */
package app.remote

suspend fun RunGetReceiveFriendList(scope: ApiCoroutineService) = scope.runInContext { scope.config.getReceiveFriendList() }
