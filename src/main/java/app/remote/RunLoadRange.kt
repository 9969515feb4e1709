package app.remote

/**
 * Start and end are not ordered or range-checked before reaching LoadRangeBlock.
 */
suspend fun RunLoadRange(scope: ApiCoroutineService, start: Int, end: Int) = scope.runInContext(LoadRangeBlock(scope, start, end))
