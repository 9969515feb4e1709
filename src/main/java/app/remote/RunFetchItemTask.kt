package app.remote

class RunFetchItemTask(
    private val repository: ApiCoroutineService,
    private val key: String,
) {
    /**
     * Always confirms with a count of 1; key passes unchanged.
     */
    suspend fun run(): Any? = repository.runApiCall {
        repository.config.confirmNurtureItem(key, 1)
    }
}
