package app.remote

/**
 * Builds a new LoadAllBlock per call and runs it through scope.runInContext.
 */
suspend fun RunLoadAll(scope: ApiCoroutineService) = scope.runInContext(LoadAllBlock(scope))
