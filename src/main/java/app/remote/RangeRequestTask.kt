package app.remote

import app.data.model.SaveOrUseType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.requestRange: The point history of one month, earned or used by [type] (getMyPointEarn / getMyPointHistory, chosen by resolveSaveMode).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class RangeRequestTask(
    private val year: Int,
    private val month: Int,
    private val type: SaveOrUseType,
    private val service: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.runApiCall { resolveSaveMode(type, service, year, month) }
}
