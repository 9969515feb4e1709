package app.remote

import app.data.model.InitResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.fetchSettings: The app's start-up settings: latest version and maintenance notice (getAppInit).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class FetchSettingsTask(
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> InitResponse {
    override suspend fun invoke(scope: CoroutineScope): InitResponse =
        service.runApiCall { service.config.getAppInit("android") }
}
