package app.remote

/**
 * Runs the request for the given index through this service.
 * */
private suspend fun NetworkService.repositoryCallContinuation(index: Int) =
    execute(NewsAdapter(this, index))
