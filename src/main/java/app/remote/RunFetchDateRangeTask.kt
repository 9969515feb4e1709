package app.remote

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import logger.Logger2
import logging.LoggerFactory

class RunFetchDateRangeTask(
    private val repository: ApiCoroutineService,
    private val startDate: Calendar,
    private val endDate: Calendar,
) {
    suspend fun run(): Any? = repository.runApiCall {
        // Only year, month and day go out as "yyyy.MM.dd", formatted in the default time zone;
        // time of day is dropped.
        val startDateText = SimpleDateFormat("yyyy.MM.dd").format(Date(startDate.timeInMillis))
        val endDateText = SimpleDateFormat("yyyy.MM.dd").format(Date(endDate.timeInMillis))
        LoggerFactory.tag("demoapp.network")
        Logger2.log()

        repository.config.getRankFriendList(startDateText, endDateText)
    }
}
