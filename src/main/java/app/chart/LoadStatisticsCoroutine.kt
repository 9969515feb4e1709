/*
 * Fetches statistics for a date range through the view model's repository and feeds the sorted
 * result into its live sources. A refresh replaces the entry list and selects its last item, while
 * other loads prepend the page to the current list. Failed and thrown requests both end in
 * postErrorMessage.
 */
package app.chart

import app.api.OneShotEvent
import app.data.model.Statistic
import com.callenia.run2gather.ui.main.chart.ChartViewModel
import logging.LoggerFactory
import java.util.Collections
import java.util.Objects

// Requests the statistics for the given date range and publishes them to the chart sources.
suspend fun loadStatistics(
        chartViewModel: ChartViewModel,
        isRefresh: Boolean,
        startDate: String,
        endDate: String,
        currentCount: Int
) {

    val logger = LoggerFactory.getLogger(chartViewModel.tag)
    Objects.toString(chartViewModel.period.value)
    logger.log()

    try {

        chartViewModel.setStatus("requestStatistic()", true)

        // A null period makes the !! throw, and the catch below turns that into an error message.
        val response = chartViewModel.repository22.fetchStatistics(
                startDate, endDate, chartViewModel.period.value!!)
        chartViewModel.setStatus("requestStatistic()", false)
        val responseLogger = LoggerFactory.getLogger(chartViewModel.tag)
        Objects.toString(response)
        responseLogger.log()
        // Cleared before the result check, so a rejected response also frees the view model for
        // another load.
        chartViewModel.loadingInProgress = false

        val items = response.items as MutableList<Statistic>
        if (!response.result) {

            chartViewModel.postErrorMessage()
            return
        }

        chartViewModel.statsSource.value = response

        // After sorting by Statistic's own ordering, lastOrNull picks the item at the end of the
        // range to snap and select.
        Collections.sort(items)
        ChartViewModel.findLargestEntry(chartViewModel, items)

        val dateRangeSource = chartViewModel.dateRangeSource
        val entriesSource = chartViewModel.entriesSource

        if (isRefresh) {

            entriesSource.value = ArrayList()
            val first = items.lastOrNull()
            if (first != null) {
                first.isSnapped = true
                chartViewModel.updateSelection(first)
            }

            entriesSource.value = ArrayList(items)
            ChartViewModel.appendNextDates(chartViewModel)
            // The size is read after appendNextDates, so the event carries the last index of the
            // whole list, including any appended dates.
            dateRangeSource.value = OneShotEvent(entriesSource.value!!.size - 1)
        }

        else {

            entriesSource.value?.addAll(0, items.toMutableList())
            // With currentCount 10 and 4 new items the event carries 14; if the list is null
            // nothing is added, but the event is still posted.
            dateRangeSource.value = OneShotEvent(currentCount + items.size)
        }

    } catch (e: Exception) {

        chartViewModel.loadingInProgress = false
        chartViewModel.postErrorMessage(e.message)
    }
}

/** The launch block ChartViewModel.loadStatistics starts; the last argument is the unused continuation slot. */
class LoadStatisticsCoroutine(
        chartViewModel: ChartViewModel, isRefresh: Boolean, startDate: String, endDate: String, currentCount: Int, completion: Any?
) : app.home.SuspendBlock({ loadStatistics(chartViewModel, isRefresh, startDate, endDate, currentCount) })
