/*
 * Runs config.getFriendMain inside scope.runInContext and returns that call's result.
 */
package app.remote

suspend fun RunGetFriendMain(scope: ApiCoroutineService) = scope.runInContext { scope.config.getFriendMain() }
