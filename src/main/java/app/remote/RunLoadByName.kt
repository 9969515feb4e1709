package app.remote

/**
 * Calls confirmMissionPlus with name and code unchanged, inside runInContext.
 */
suspend fun RunLoadByName(scope: ApiCoroutineService, name: String, code: Int) = scope.runInContext { scope.config.confirmMissionPlus(name, code) }
