package app.remote

internal class SetLimitTask(
    private val host: ApiCoroutineService,
    private val limit: Int,
) {
    /**
     * Calls host.config without host.runRequest, so registerFarm exceptions reach the caller.
     */
    suspend operator fun invoke() =
        host.config.registerFarm(limit)
}
