package com.callenia.run2gather.ui.attend

import androidx.lifecycle.MutableLiveData
import analytics.AppUtils
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.attend.request.DateFilter
import app.attend.request.DateFilter as EventType
import app.attend.request.RemainingTimer
import app.attend.request.ItemBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import model.AttendTodayInfo
import app.permission3.BaseViewModel
import com.callenia.run2gather.R
import livedata.SharedFlows
import java.util.Calendar
import kotlinx.coroutines.Job
import app.data.model.AttendEvent
import app.data.model.AttendEventResponse
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import logger.Logger2
import logging.LoggerFactory

class AttendViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {

    val loading = MutableLiveData(true)
    val loadingData = loading

    private val scope = CoroutineScope(Job())

    private val _eventResponse = MutableLiveData<AttendEventResponse?>()
    val eventResponseData = _eventResponse

    private val type60Ids = mutableListOf<Int>()
    private val type70Ids = mutableListOf<Int>()
    private val type80Ids = mutableListOf<Int>()
    private val type90Ids = mutableListOf<Int>()

    /**
     * Types other than 60, 70, 80 and 90 are dropped. The lists only grow and keep duplicates.
     */
    private fun addToCategory(id: Int, type: Int) {
        when (type) {
            60 -> type60Ids.add(id)
            70 -> type70Ids.add(id)
            80 -> type80Ids.add(id)
            90 -> type90Ids.add(id)
        }
    }

    /** 진행률 텍스트 */
    private val _progressText = MutableLiveData<String>()
    val progressTextData = _progressText

    /** 참여 가능 여부 */
    private val _canStart = MutableLiveData<Boolean>(false)
    val canStartData = _canStart

    private val _isBusy = MutableLiveData<Boolean>(false)
    val isBusyData = _isBusy

    /**
     * Starts holding EVENT, so the first observer receives it at once.
     */
    val eventType = MutableLiveData(OneShotEvent(EventType.EVENT))

    private val _pageEvent = MutableLiveData<List<AttendEvent>?>()
    val pageEventData = _pageEvent
    private val _dialogEvent = MutableLiveData<OneShotEvent<AttendEvent?>?>()
    val dialogEventData = _dialogEvent
    private val _messageEvent = MutableLiveData<OneShotEvent<String?>>()
    val messageEventData = _messageEvent

    /** 상태 메시지 */
    private val _statusMessage = MutableLiveData<String>()
    val statusMessageData = _statusMessage

    init {

        Timber.tag(tag).e(scope.toString())

    }

    override fun onCleared() {
        timer.value?.cancel()
        super.onCleared()
    }
    /** 요약 텍스트 */
    private val _summary = MutableLiveData<String>()
    val summaryData = _summary

    private val _selectedDate = MutableLiveData<Calendar?>()
    val selectedDateData = _selectedDate

    private val _dateRange = MutableLiveData<Pair<Calendar?, Calendar?>>()
    val dateRangeData = _dateRange

    private val _filter = MutableLiveData<DateFilter>()
    val filterData = _filter

    private val _timeSlot = MutableLiveData<TimeRange>()
    val timeSlotData = _timeSlot

    private val _progress = MutableLiveData<String>()
    val progressData = _progress

    private val _status = MutableLiveData<String>()
    val statusData = _status

    private val _title = MutableLiveData<String>()
    val titleData = _title

    private val _countdown = MutableLiveData<Long>()
    val countdownData = _countdown

    private val _selectedEvent = MutableLiveData<AttendEvent?>()
    val selectedEventData = _selectedEvent

    private val _dialogState = MutableLiveData<PlaySpot?>()
    val dialogStateData = _dialogState

    private val _countText = MutableLiveData<String>()
    val countTextData = _countText

    private val _listState = MutableLiveData<PlaySpot?>()
    val listStateData = _listState

    internal val timer = SharedFlows.create<RemainingTimer?>()
    val timerData = timer

    private val _pending = MutableLiveData<OneShotEvent<Pair<String, Int>>?>()

    /** What RemainingTimer (kind 0) writes: the status line, the hh:mm:ss left, its message, and the two flags. */
    @JvmField val eventMessage = MutableLiveData<String>()
    @JvmField val remainTime = MutableLiveData<String>()
    @JvmField val remainTimeMessage = MutableLiveData<String>()
    @JvmField val isRandomReady = MutableLiveData(false)
    @JvmField val isCounting = MutableLiveData(false)

    /** The strings RemainingTimer reads come from the repository. */
    @JvmField val context: AppSettingsApi = repository

    /** What the attendance requests (AttendEventRequest, MyPointRequest, RandomPointRequest) use. */
    val logger: Logger2 get() = LoggerFactory.tag(tag)
    val myPointData = MutableLiveData<Int>()
    val attendEventResponse get() = _eventResponse
    val attendEventDone = MutableLiveData<OneShotEvent<Boolean>>()

    fun setLoading(from: String, status: Boolean) = postResult(from, status)

    /* Today's attendance: the calendar's month, its attended days by reward tier, the attend button. */

    /** Today, the day the calendar opens on and the attend button marks. */
    val today: CalendarDay = CalendarDay.today()

    /** The attended days (day of month) whose reward fell in each tier; the calendar decorators keep these lists. */
    val days60Percent get() = type60Ids as ArrayList<Int>
    val days70Percent get() = type70Ids as ArrayList<Int>
    val days80Percent get() = type80Ids as ArrayList<Int>
    val days90Percent get() = type90Ids as ArrayList<Int>

    /** An attended [day] goes in the tier of its [point] reward. */
    fun markAttended(day: Int, point: Int) = addToCategory(day, point)

    /** False once today is attended. */
    val canAttend = MutableLiveData(true)

    /** The month's attendance has loaded: the calendar redraws its decorators. */
    val attendInfoEvent = MutableLiveData<OneShotEvent<AttendTodayInfo>>()

    /** Today's attendance was recorded: the today screen confirms it, the event screen reloads. */
    val todayAttendSuccess = MutableLiveData<OneShotEvent<Boolean>>()
    val eventAttendSuccess = MutableLiveData<OneShotEvent<Boolean>>()
    val attendSuccessEvent get() = todayAttendSuccess

    /** The screens' errors and loading pairs are the base's. */
    val errorEvent get() = errors
    val loadingEvent get() = results

    fun postErrorMessage(code: Int, message: String?) = postError(code, message)

    fun setTitle(title: String) {
        _title.value = title
    }

    /*
     * The names the attendance bindings read as Java fields: the same LiveData as above where they
     * show the same thing (the event answer, the point total, the done count, the status line, the
     * start flag, the event summary, the title, the attend flag).
     */
    @JvmField val attendEvent = _eventResponse
    @JvmField val point = myPointData
    @JvmField val currentPoint = myPointData
    @JvmField val pointText = _progressText
    @JvmField val buttonText = _statusMessage
    @JvmField val buttonEnabled = _canStart
    @JvmField val resultText = _summary
    @JvmField val eventTitle = _title
    @JvmField val enabledLive = canAttend

    /** Whether the day's events are all checked: the check layout hides then. */
    @JvmField val attendChecked = MutableLiveData(false)

    /** The random point's answer on the complete page: whether it is shown, and its message. */
    @JvmField val rewardFlag = MutableLiveData(false)
    @JvmField val rewardMessage = MutableLiveData<String>()

    /** The clicks the bindings post: a day or the event button, the confirm button, the complete and more pages' buttons. */
    @JvmField val attendClickEvent = MutableLiveData<OneShotEvent<Any>>()
    @JvmField val confirmEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val checkInEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val leftButtonEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val rightButtonEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /* The attendance event screen's events. */

    /** The event list answered: the list redraws. */
    val refreshListEvent get() = attendEventDone
    val itemClickEvent = MutableLiveData<OneShotEvent<ItemBinding>>()
    val showDialogEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val dismissDialogEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val navigateEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val pointHistoryEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val requestAdEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The event sheet's pages: the next page, and closing the sheet. */
    val moveNextPageEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The random point of an event window: its answer (the event answer, today's total with it), and the event sheet turning to its result page. */
    val randomPointResponse get() = _eventResponse
    val randomPointDone get() = moveNextPageEvent
    val dismissEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The countdown to the next event and whether it is running (RemainingTimer writes the flag). */
    val countDownTimer get() = timer
    val timerRunning get() = isCounting

    /** defaults is the default-argument mask of postErrorDefaults (bit 0 drops the message). */
    fun showError(message: String?, defaults: Int) = BaseViewModel.postErrorDefaults(this, message, defaults)

    /** After an event answer or a random point: the done count, the countdown, the summary. */
    fun resetDefaultStatus() = updateCompletedCount()
    fun resetStatus() = startCountdown()
    fun resetMutableStatus() = buildSummary()

    /**
     * An event counts as done when savingPoint is above 0; 3 done out of 5 gives "3/5", and an
     * empty list gives "0/0".
     */
    private fun updateCompletedCount() {
        _eventResponse.value?.let { response ->
            val allEvents = response.eventList as List<AttendEvent>
            val completedCount = allEvents.filter { it.savingPoint > 0 }.size
            _progressText.value = "${completedCount}/${allEvents.size}"
        }
    }

    /**
     * Clears canStart and isBusy, then settles on one state: all events done, an event open now, a
     * countdown to a later event, or no event left to start.
     */
    private fun startCountdown() {

        Timber.tag(tag).e("startCountdown()")

        _eventResponse.value?.let { response ->
            val allEvents = response.eventList as List<AttendEvent>

            val pendingEvents = allEvents.filter { it.savingPoint <= 0 }
            Timber.tag(tag).e(pendingEvents.toString())

            _canStart.value = false
            _isBusy.value = false

            // With no pending events the timer stops and nothing can start.
            if (pendingEvents.isEmpty()) {
                _statusMessage.value = repository.getString(R.string.attend_event_complete)
                timer.value?.cancel()
                return
            }

            val currentTime = Calendar.getInstance().timeInMillis
            Timber.tag(tag).d(AppUtils.formatDateTime(currentTime))

            val activeEvent = pendingEvents.find { event ->
                val startTime = AppUtils.timeStringToCalendar(event.startTime).timeInMillis
                val endTime = AppUtils.timeStringToCalendar(event.endTime).timeInMillis
                // An event counts as open from 1 s before its start. For example, with a start of
                // 10:00:00.000 and a current time of 09:59:59.500 it is open, so a countdown that
                // ends slightly early still opens it.
                var marginTime = 1000 //1초

                Timber.tag(tag).d(AppUtils.formatDateTime(startTime) + " ~ " + AppUtils.formatDateTime(endTime))

                // The end time is exclusive.
                startTime <= currentTime + marginTime && currentTime < endTime
            }

            Timber.tag(tag).e(activeEvent.toString())

            when {
                activeEvent != null -> {
                    _statusMessage.value = repository.getString(R.string.attend_event_get_random)
                    _canStart.value = true
                    timer.value?.cancel()
                }
                else -> {
                    val futureEvents = pendingEvents.filter {
                        val startTime = AppUtils.timeStringToCalendar(it.startTime).timeInMillis
                        val endTime = AppUtils.timeStringToCalendar(it.endTime).timeInMillis

                        // The end check only excludes events whose end lies before their start.
                        currentTime < startTime && currentTime < endTime
                    }

                    // List order decides which event is chosen, not the earliest start time.
                    val firstEvent = futureEvents.firstOrNull()

                    Timber.tag(tag).e(firstEvent.toString())

                    if (firstEvent != null) {
                        val startTime = AppUtils.timeStringToCalendar(firstEvent.startTime).timeInMillis
                        // Always positive here; for example, a start of 10:05:00 and a current
                        // time of 10:00:00 give 300000 ms.
                        val timeUntilStart = startTime - currentTime

                        timer.value?.cancel()
                        timer.value = RemainingTimer(timeUntilStart, this)
                        timer.value?.start()
                    } else {
                        _statusMessage.value = repository.getString(R.string.attend_event_not_time)
                        timer.value?.cancel()
                    }
                }
            }
        }
    }

    private fun buildSummary() {
        _eventResponse.value?.let { resp ->
            val list = resp.eventList as List<AttendEvent>
            // Each event becomes "  - start ~ end" on its own line, and an empty list gives an
            // empty detail.
            val detail = list.joinToString(separator = "") {
                val s = it.startTime
                val e = it.endTime
                "  - $s ~ $e\n"
            }

            // The arguments are the event count then the detail, matching the resource's
            // placeholder order.
            _summary.value = repository.getString(R.string._attend_event_info_2).format(list.size, detail)
        }
    }
}
