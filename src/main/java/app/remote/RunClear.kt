package app.remote

/**
 * Builds a new ClearBlock per call and runs it through scope.runInContext.
 */
suspend fun RunClear(scope: ApiCoroutineService) = scope.runInContext(ClearBlock(scope))
