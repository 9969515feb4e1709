package app.remote

internal class FindUserTask(
    private val host: ApiCoroutineService,
    private val user: String,
) {
    /**
     * Queries getInvitationList with user directly on host.config, not through runRequest.
     */
    suspend operator fun invoke() =
        host.config.getInvitationList(user)
}
