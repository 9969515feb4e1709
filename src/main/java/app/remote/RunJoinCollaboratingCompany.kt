/*
 * Runs config.joinCollaboratingCompany for the index inside scope.runInContext and returns its
 * result.
 */
package app.remote

suspend fun RunJoinCollaboratingCompany(scope: ApiCoroutineService, index: Int) = scope.runInContext { scope.config.joinCollaboratingCompany(index) }
