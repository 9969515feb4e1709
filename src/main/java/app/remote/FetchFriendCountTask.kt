/*
 * Calls config.gatherNurtureItem with the key, sending 3 for "fertilizer_invitation_friend_count"
 * and 1 for any other key.
 */
package app.remote

class FetchFriendCountTask(
    private val key: String,
    private val repository: ApiCoroutineService,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.config.gatherNurtureItem(
        key,
        if (key == "fertilizer_invitation_friend_count") 3 else 1
    )
}
