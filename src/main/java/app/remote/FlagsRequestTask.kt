package app.remote

import app.data.model.LoginResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.requestWithFlags: Changes the push and quiet-hours settings (updateInformation).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class FlagsRequestTask(
    private val service: ApiCoroutineService,
    private val pushEnable: Boolean,
    private val etiquetteEnable: Boolean,
    private val etiquetteStart: Int,
    private val etiquetteEnd: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LoginResponse {
    override suspend fun invoke(scope: CoroutineScope): LoginResponse =
        service.runApiCall { service.config.updateInformation(pushEnable, etiquetteEnable, etiquetteStart, etiquetteEnd) }
}
