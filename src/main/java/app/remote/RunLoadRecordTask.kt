package app.remote

import app.data.model.SortType2

class RunLoadRecordTask(
    private val repository: ApiCoroutineService,
    private val key: String,
    private val query: @JvmSuppressWildcards SortType2,
) {
    /**
     * Sort key and direction come from query and pass through unchanged as separate arguments.
     */
    suspend fun run(): Any? = repository.runApiCall {
        val sortKey = query.sortKey
        val descending = query.descending
        repository.config.getGifticonBrandGoodsList(key, sortKey, descending)
    }
}
