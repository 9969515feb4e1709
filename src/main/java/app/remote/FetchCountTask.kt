package app.remote

class FetchCountTask(
    private val repository: ApiCoroutineService,
    private val id: Int,
) {
    /**
     * Calls joinEvent directly with id, not wrapped in runApiCall.
     */
    suspend fun run(): Any? = repository.config.joinEvent(id)
}
