package app.remote

import app.data.model.RankingResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FarmApi.syncDateRange: The friends' ranking between two days (getRankFriendList).
 * ApiCoroutineService builds it and runs it on the IO dispatcher; [completion] fills the
 * continuation slot it passes, unused because withContext resumes the caller itself.
 */
class DateRangeSyncTask(
    private val service: ApiCoroutineService,
    private val startDate: Calendar,
    private val endDate: Calendar,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> RankingResponse {
    override suspend fun invoke(scope: CoroutineScope): RankingResponse =
        service.runApiCall {
            // Dates go out as "yyyy.MM.dd", as the other ranking calls send them.
            val format = SimpleDateFormat("yyyy.MM.dd", Locale.US)
            service.config.getRankFriendList(format.format(startDate.time), format.format(endDate.time))
        }
}
