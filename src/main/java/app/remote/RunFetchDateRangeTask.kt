/*
 * Inside repository.runApiCall, formats a start and end Calendar as yyyy.MM.dd text, writes a log
 * entry under the "demoapp.network" tag, and requests the friend ranking for that range through
 * config.getRankFriendList.
 */
package app.remote

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logger.Logger2
import logging.LoggerFactory

class RunFetchDateRangeTask(
    private val repository: ApiCoroutineService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /** ApiCoroutineService.fetchDateRange passes no dates, and no caller reaches it. */
    private val startDate: Calendar get() = throw UnsupportedOperationException("fetchDateRange: no caller gives the dates")
    private val endDate: Calendar get() = startDate

    override suspend fun invoke(scope: CoroutineScope): Any? = repository.runApiCall {
        // A new SimpleDateFormat is built on each call and uses the default locale and time zone,
        // so month and day always come out zero-padded to two digits.
        val startDateText = SimpleDateFormat("yyyy.MM.dd").format(Date(startDate.timeInMillis))
        val endDateText = SimpleDateFormat("yyyy.MM.dd").format(Date(endDate.timeInMillis))
        LoggerFactory.tag("demoapp.network")
        Logger2.log()

        repository.config.getRankFriendList(startDateText, endDateText)
    }
}
