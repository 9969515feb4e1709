/*
 * Invoking it calls host.config.deleteFriendGroup with the stored id and returns that result.
 */
package app.remote

internal class GetItemTask(
    private val host: ApiCoroutineService,
    private val id: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        host.config.deleteFriendGroup(id)
}
