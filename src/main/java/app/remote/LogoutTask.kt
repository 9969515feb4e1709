/*
 * Invoking it calls host.config.getInformationDetail directly and returns that call's result.
 */
package app.remote

internal class LogoutTask(
    private val host: ApiCoroutineService,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        host.config.getInformationDetail()
}
