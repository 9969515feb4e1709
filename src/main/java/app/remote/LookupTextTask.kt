package app.remote

import app.data.model.LoginResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.lookupText: Moves the membership of phone number [phone] to this device (requestSuccession).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class LookupTextTask(
    private val service: ApiCoroutineService,
    private val phone: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LoginResponse {
    override suspend fun invoke(scope: CoroutineScope): LoginResponse =
        service.runApiCall { service.config.requestSuccession(phone) }
}
