package app.remote

import app.data.model.InviteResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.sendText: The panel invitation figures and the friends the member invited (getInvitationList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SendTextTask(
    private val service: ApiCoroutineService,
    private val memberId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> InviteResponse {
    override suspend fun invoke(scope: CoroutineScope): InviteResponse =
        service.runApiCall { service.config.getInvitationList(memberId) }
}
