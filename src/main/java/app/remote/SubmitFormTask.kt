package app.remote

import app.data.model.HomeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.submitForm: Joins challenge [challengeId], reserving when [reservationYn] is "Y", with the delivery address of a product reward (joinChallenge).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SubmitFormTask(
    private val service: ApiCoroutineService,
    private val challengeId: Int,
    private val reservationYn: String,
    private val address1: String?,
    private val address2: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> HomeEventResponse {
    override suspend fun invoke(scope: CoroutineScope): HomeEventResponse =
        service.runApiCall { service.config.joinChallenge(challengeId, reservationYn, address1, address2) }
}
