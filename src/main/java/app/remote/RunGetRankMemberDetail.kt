/*
 * Runs config.getRankMemberDetail for the index inside scope.runInContext and returns its result.
 */
package app.remote

suspend fun RunGetRankMemberDetail(scope: ApiCoroutineService, index: Int) = scope.runInContext { scope.config.getRankMemberDetail(index) }
