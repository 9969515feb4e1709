package app.remote

import app.data.model.StatisticPeriod
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.loadStatistic: The member's step statistics between two days by [period] (getStatisticList, sent by SearchTask).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class StatisticTask(
    private val service: ApiCoroutineService,
    private val startDate: String,
    private val endDate: String,
    private val period: StatisticPeriod,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        service.runApiCall { SearchTask(service, startDate, endDate, period)() }
}
