/*
 * Requests the ranking list for a date range inside repository.runApiCall, formatting both
 * Calendars as yyyy.MM.dd text and dropping the filter and category when the filter contains "전체".
 */
package app.remote

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logger.Logger2
import logging.LoggerFactory

class RunFetchFilteredRangeTask(
    private val repository: ApiCoroutineService,
    private val limit: Int?,
    private val filter: String?,
    private val category: String?,
    private val region: String?,
    private val startDate: Calendar,
    private val endDate: Calendar,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.runApiCall {
        val startDateText = SimpleDateFormat("yyyy.MM.dd").format(Date(startDate.timeInMillis))
        val endDateText = SimpleDateFormat("yyyy.MM.dd").format(Date(endDate.timeInMillis))
        // A null filter stays null, any filter containing "전체" becomes null, and every other
        // filter is sent unchanged.
        val filterValue = if (filter != null && filter.contains("전체")) null else filter
        // This tests filter, not category, so a filter containing "전체" clears category too,
        // whatever category holds.
        val categoryValue = if (filter != null && filter.contains("전체")) null else category
        LoggerFactory.tag("demoapp.network")
        Logger2.log()

        // The filter value goes out as category_code and the category value as subject_type, while
        // region and limit pass through as given and may be null.
        repository.config.getRankList(
            startDate = startDateText,
            endDate = endDateText,
            category_code = filterValue,
            subject_type = categoryValue,
            region = region,
            limit = limit,
        )
    }
}
