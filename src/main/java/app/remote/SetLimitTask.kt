/*
 * Invoking it passes the stored limit to host.config.registerFarm and returns that result.
 */
package app.remote

internal class SetLimitTask(
    private val host: ApiCoroutineService,
    private val limit: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        host.config.registerFarm(limit)
}
