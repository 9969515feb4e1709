package com.callenia.run2gather.ui.my.point

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.data.model.SaveOrUseType
import app.permission3.BaseViewModel
import java.util.Calendar
import app.base.scheduleOnce
import app.permission3.DispatchTask

class PointHistoryViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    private val mutableSelectedYear: MutableLiveData<SaveOrUseType?> = MutableLiveData()
    @JvmField
    val selectedYear = mutableSelectedYear

    private val mutableSelectedMonth: MutableLiveData<String?> = MutableLiveData()
    val selectedMonth = mutableSelectedMonth

    internal val mutableStart: MutableLiveData<List<*>?> = MutableLiveData()
    val start = mutableStart

    // Combined selection/validation
    @JvmField val yearInput = MutableLiveData<String?>()
    @JvmField val monthInput = MutableLiveData<String?>()

    /** The year and month inputs under the names the screen's opening task posts the current date to. */
    @JvmField val year = yearInput
    @JvmField val month = monthInput

    val yearMediator = MediatorLiveData<Any?>()
    val monthMediator = MediatorLiveData<Any?>()

    private val mutableYearOptions: MutableLiveData<List<String>?> = MutableLiveData()
    val yearOptions = mutableYearOptions

    val mutableMonthOptions: MutableLiveData<List<String>?> = MutableLiveData()
    val monthOptions = mutableMonthOptions

    private val mutableLoading = MutableLiveData(false)
    val loading = mutableLoading

    init {


        // Each mediator holds true only when its input is non-blank; null and "" both give false.
        // Mediators only follow their sources while observed.
        yearMediator.addSource(yearInput) { v -> yearMediator.value = !v.isNullOrBlank() }
        monthMediator.addSource(monthInput) { v -> monthMediator.value = !v.isNullOrBlank() }
        // Seed year options from (currentYear-5)..currentYear
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12.
        val currentMonth = now.get(Calendar.MONTH) + 1
        val yearList = ArrayList<String>()
        run {
            val start = currentYear - 5
            // Newest first, six entries: for current year Y the list is Y, Y-1 down to Y-5.
            for (y in currentYear downTo start) yearList.add(y.toString())
        }
        val monthList = ArrayList<String>()
        // Months stop at the current month, e.g. in April: 1, 2, 3, 4. They are unpadded strings.
        for (m in 1..currentMonth) monthList.add(m.toString())

        // Prepopulate options
        mutableYearOptions.value = yearList
        mutableMonthOptions.value = monthList

        // The opening task posts this year and month to the inputs 200 ms after construction, on
        // the Timer's own thread: the month's mediator then asks for that month's history.
        scheduleOnce(DispatchTask(this, 6), 200)
    }

    /** The point total the history screen shows above the list. */
    val pointTotal = MutableLiveData<app.data.model.PointResponse?>()

    // The history screen's binding (PointHistoryBinding2) reads these as fields: the history type
    // (saving or use), the year (period) and month (type) choices and inputs, the loaded lines and
    // the point total above them.
    @JvmField val pointType: MutableLiveData<SaveOrUseType?> = mutableSelectedYear
    @JvmField val historyItems: MutableLiveData<List<*>?> = mutableStart
    @JvmField val periodList: MutableLiveData<List<String>?> = mutableYearOptions
    @JvmField val selectedPeriod: MutableLiveData<String?> = yearInput
    @JvmField val typeList: MutableLiveData<List<String>?> = mutableMonthOptions
    @JvmField val selectedType: MutableLiveData<String?> = monthInput
    @JvmField val pointSummary: MutableLiveData<app.data.model.PointResponse?> = pointTotal
    @JvmField val hasItems = MediatorLiveData<Boolean>().also { items -> items.addSource(mutableStart) { items.value = !it.isNullOrEmpty() } }

    /** Whether the month filter is open (the binding toggles it). */
    @JvmField val filterExpanded = MutableLiveData(false)
}
