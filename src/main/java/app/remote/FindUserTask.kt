/*
 * Calls host.config.getInvitationList with the stored user string directly and returns its result,
 * without going through runRequest.
 */
package app.remote

internal class FindUserTask(
    private val host: ApiCoroutineService,
    private val user: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        host.config.getInvitationList(user)
}
