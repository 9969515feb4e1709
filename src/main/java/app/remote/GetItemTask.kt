package app.remote

internal class GetItemTask(
    private val host: ApiCoroutineService,
    private val id: Int,
) {
    /**
     * id goes to deleteFriendGroup directly on host.config, not through runRequest.
     */
    suspend operator fun invoke() =
        host.config.deleteFriendGroup(id)
}
