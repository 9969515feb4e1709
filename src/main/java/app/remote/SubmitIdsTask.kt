package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.submitIds: The installed walking apps (sendWalkAppInfoList), sent by PostInstalledAppsBlock.
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class SubmitIdsTask(
    private val service: ApiCoroutineService,
    private val apps: ArrayList<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.runApiCall { PostInstalledAppsBlock(apps, scope, service)() }
}
