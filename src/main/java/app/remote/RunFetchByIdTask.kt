package app.remote

class RunFetchByIdTask(
    private val repository: ApiCoroutineService,
    private val id: Int,
) {
    /**
     * Passes runApiCall a built InvokeLoadByIndexC rather than a lambda block.
     */
    suspend fun run(): Any? = repository.runApiCall(
        InvokeLoadByIndexC(
            repository = repository,
            id = id,
        )
    )
}
