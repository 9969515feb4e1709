/*
 * Turns the day picked in the ranking date dialog into the start date for the current period in
 * the list view model, then resets its default dates.
 */
package app.ranking

import android.app.DatePickerDialog
import android.widget.DatePicker
import analytics.AppUtils
import logger.Logger2
import logging.LoggerFactory
import java.util.Calendar
import java.util.Objects

class RankingDatePickerListener(val fragment: RankingListFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, yearInt: Int, month: Int, day: Int) {

        val listViewModel = fragment.listViewModel

        // Only year, month and day are replaced, so the time of day stays at the moment of the
        // pick.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, yearInt)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day)
        LoggerFactory.tag(listViewModel.tag)
        val selected = listViewModel.mutablePeriod.value
        AppUtils.formatDate(calendar)
        Objects.toString(selected)
        Logger2.debug()

        when (listViewModel.mutablePeriod.value?.content) {
            Period.DAY -> {
                listViewModel.mutableStartDate.value = calendar.clone() as Calendar
            }

            // Moves back to the Monday on or before the picked day, whatever day the locale's
            // weeks start on.
            Period.WEEK -> {
                listViewModel.mutableWeekStart.value =
                    (calendar.clone() as Calendar).apply {
                        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Monday gives (2+5)%7 = 0
                        // days back, Sunday gives (1+5)%7 = 6, and Saturday gives 5.
                        add(Calendar.DATE, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
                    }
            }

            Period.MONTH -> {
                listViewModel.mutableMonthStart.value =
                    (calendar.clone() as Calendar).apply {
                        set(Calendar.DATE, 1)
                    }
            }
            else -> {}
        }

        // Runs for every period, including a null or unknown period that stored nothing.
        listViewModel.resetDefaultDates()

    }

}
