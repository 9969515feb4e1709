package app.remote

/**
 * Argument order must match updateInformation: both flags first, then both counts.
 */
suspend fun RunWithFlags(scope: ApiCoroutineService, flagA: Boolean, flagB: Boolean, countA: Int, countB: Int) = scope.runInContext {
    scope.config.updateInformation(flagA, flagB, countA, countB)
}
