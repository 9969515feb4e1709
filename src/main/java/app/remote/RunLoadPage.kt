package app.remote

/**
 * The index is passed unchecked to LoadPageBlock; no range validation here.
 */
suspend fun RunLoadPage(scope: ApiCoroutineService, index: Int) = scope.runInContext(LoadPageBlock(scope, index))
