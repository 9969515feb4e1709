package app.remote

class RunFetchAllTask(
    private val repository: ApiCoroutineService,
) {
    /**
     * No parameters; the badge list comes from one call.
     */
    suspend fun run(): Any? = repository.runApiCall {
        repository.config.getBadgeList()
    }
}
