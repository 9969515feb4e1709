/*
 * Backs a step-statistics chart. loadStatistics works out a date window and launches a coroutine
 * to fetch bars for it, while selectEntry marks one bar and updateSelection turns that bar into a
 * date label and formatted figures. The bars live in entriesSource, oldest first as the loading
 * code reads them: paging continues before the first entry, and appendNextDates pads after the
 * last. The period LiveData sets both the window's unit and how a selected bar's range label is
 * built. loadingInProgress stops a second load from starting while one is marked as running.
 */
package com.callenia.run2gather.ui.main.chart

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.chart.LoadStatisticsCoroutine
import app.data.model.Statistic
import app.data.model.StatisticPeriod
import app.data.model.StatisticResponse
import app.data.model.StepInfoFactory
import app.permission3.BaseViewModel
import analytics.AppUtils
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import logger.Logger2
import collections.CollectionUtils
import logging.LoggerFactory
import livedata.SharedFlows
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Objects

class ChartViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val loadingSource = SharedFlows.create<Any?>()
    val loading: MutableLiveData<Any?> = loadingSource
    /**
     * Holds an ordinal into StatisticPeriod.values() that appendNextDates reads with !!, so it
     * must be set before padding runs.
     */
    val rangeSource = MutableLiveData<Int>()
    /** The first bar shown in the chart list; the list's scroll listener writes it back (two-way). */
    val scrollPosition = MutableLiveData<Int>()
    val periodMutable = MutableLiveData(StatisticPeriod.STATISTIC_PERIOD_DATE)
    val period: MutableLiveData<StatisticPeriod> = periodMutable
    val averageValueSource = MutableLiveData("0")
    val averageValue: MutableLiveData<String> = averageValueSource
    /**
     * updateSelection writes the selected bar's time, calories, distance and speed into total,
     * average, max and min respectively.
     */
    val totalValueSource = MutableLiveData("0")
    val totalValue: MutableLiveData<String> = totalValueSource
    val minValueSource = MutableLiveData("0")
    val minValue: MutableLiveData<String> = minValueSource
    val maxValueSource = MutableLiveData("0")
    val maxValue: MutableLiveData<String> = maxValueSource
    val rangeLabelSource = MutableLiveData("")
    val rangeLabel: MutableLiveData<String> = rangeLabelSource
    val valueLabelSource = MutableLiveData("")
    val valueLabel: MutableLiveData<String> = valueLabelSource
    val entriesSource = MutableLiveData<ArrayList<Statistic>>()
    val entries: MutableLiveData<ArrayList<Statistic>> = entriesSource
    val statsSource = MutableLiveData<StatisticResponse>()
    val stats: MutableLiveData<StatisticResponse> = statsSource

    init {
        MutableLiveData(1)
    }

    val dateRangeSource = MutableLiveData<Any?>()
    val dateRange: MutableLiveData<Any?> = dateRangeSource
    val pendingSource = MutableLiveData<Any?>()
    /**
     * loadStatistics does nothing while this is true and sets it before launching, so it must be
     * reset before the next page can load.
     */
    var loadingInProgress = false
    /** The repository under the name loadStatistics reads it by. */
    val repository22: AppSettingsApi get() = repository

    /** The loading flag of a request, posted as a result named after it. */
    fun setStatus(from: String, status: Boolean) = postResult(from, status)

    /** A failed statistics request: the message, or the default network error. */
    fun postErrorMessage(message: String? = null) = postError(message)
    /**
     * Clears isSnapped on every bar, then gives only the bar at index the selected flag. For index
     * 2 of five bars, bars 0, 1, 3 and 4 end up false. A deselect still updates the labels from
     * that bar, while an out-of-range index or a null list updates nothing.
     */
    fun selectEntry(index: Int, selected: Boolean) {
        LoggerFactory.tag(this.tag)
        Logger2.log(*emptyArray<Any?>())
        var snapped: Statistic? = null
        entriesSource.value?.forEachIndexed { i, entry ->
            entry.isSnapped = false
            if (i == index) {
                entry.isSnapped = selected
                snapped = entry
            }
        }
        // Copying the captured var into a val lets the null check smart-cast it.
        val item = snapped

        if (item != null) {
            updateSelection(item)
        }
    }

    fun updateSelection(item: Statistic) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val startDate = item.date
        calendar.timeInMillis = startDate
        // A null period maps to -1, which matches no branch, so the range label keeps its old
        // text.
        when (period.value?.ordinal ?: -1) {
            StatisticPeriod.STATISTIC_PERIOD_DATE.ordinal -> {
                rangeLabelSource.value = dateFormat.format(startDate)
            }
            // Setting a day past the month's end relies on the lenient calendar: day 28 of a
            // 30-day month plus 6 becomes day 4 of the next month.
            StatisticPeriod.STATISTIC_PERIOD_WEEK.ordinal -> {
                // start date to end date
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 6)
                val endDate = Date(calendar.timeInMillis)
                rangeLabelSource.value = dateFormat.format(startDate) + " ~ " + dateFormat.format(endDate)
            }
            StatisticPeriod.STATISTIC_PERIOD_MONTH.ordinal -> {
                // A month bar's label runs from its start to the last day of that same month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                val endDate = Date(calendar.timeInMillis)
                rangeLabelSource.value = dateFormat.format(startDate) + " ~ " + dateFormat.format(endDate)
            }
        }
        valueLabelSource.value = AppUtils.formatNumber(item.step)

        // The stats response must already carry height and weight, or the !! throws on the first
        // selection.
        val stepInfo = StepInfoFactory.create(
            item.step,
            item.duration,
            stats.value?.height!!,
            stats.value?.weight!!
        )
        totalValueSource.value = stepInfo.timeHms
        averageValueSource.value = stepInfo.kcal
        maxValueSource.value = stepInfo.distance
        minValueSource.value = stepInfo.speed
    }

    companion object {
        @JvmStatic
        fun findLargestEntry(model: ChartViewModel, entries: List<Statistic>) {
            var largest = entries.maxByOrNull { it.step } // compare by step

            LoggerFactory.tag(model.tag)
            Objects.toString(largest)
            Logger2.log(*emptyArray<Any?>())
        }

        @JvmStatic
        fun loadStatistics(model: ChartViewModel, refresh: Boolean = false, loadCount: Int = 0) {
            val calendar = Calendar.getInstance()
            if (!model.loadingInProgress) {
                model.loadingInProgress = true
                if (refresh) {
                    // Emptying the list makes the coroutine's results the whole list instead of an
                    // extension of older pages.
                    model.entriesSource.value = ArrayList<Statistic>()
                }
                calendar.add(Calendar.DATE, -1)
                var endTime = calendar.timeInMillis
                if (!refresh) {
                    // continue from the day before the oldest loaded entry
                    val firstData = model.entries.value?.let { CollectionUtils.first(it) }
                    if (firstData != null) {
                        val start = firstData.date
                        // 86400000 ms is one day.
                        val end = start - 86400000
                        endTime = end
                        calendar.timeInMillis = end
                        LoggerFactory.tag(model.tag)
                        AppUtils.formatDateTime(end)
                        Logger2.log(*emptyArray<Any?>())
                    }
                }
                // The end date is formatted before the calendar is moved back for the start.
                val endDate = SimpleDateFormat("yyyy-MM-dd").format(Date(endTime))
                // request 20 periods back from the end date
                calendar.set(
                    model.period.value!!.code,
                    calendar.get(model.period.value!!.code) - 20
                )
                val startDate = SimpleDateFormat("yyyy-MM-dd").format(Date(calendar.timeInMillis))
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    null,
                    0,
                    LoadStatisticsCoroutine(
                        model,
                        refresh,
                        startDate,
                        endDate,
                        loadCount,
                        null
                    ),
                    3
                )
            }
        }

        @JvmStatic
        fun appendNextDates(model: ChartViewModel) {
            // Each new bar is offset from the same last entry by i periods, so the bars land 1, 2
            // and 3 periods later rather than compounding. An empty or null list gets nothing.
            val period = StatisticPeriod.values()[model.rangeSource.value!!]
            val entries = model.entriesSource.value
            val lastEntry = entries?.let { CollectionUtils.last(it) }
            // pads the list with three empty periods after the last entry
            for (i in 1..3) {
                if (lastEntry != null) {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = lastEntry.date
                    cal.set(period.code, cal.get(period.code) + i)
                    val nextEntry = Statistic(cal.timeInMillis)
                    // The list is changed in place without reassigning .value, so observers are
                    // not notified by this call.
                    entries!!.add(nextEntry)
                }
            }
        }
    }
}
