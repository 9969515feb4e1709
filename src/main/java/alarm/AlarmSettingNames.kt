package alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.api.ErrorState
import app.api.OneShotEvent
import app.databinding.AlarmSettingBinding
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel

/** The alarm layout's view model variable, under the name AlarmSettingFragment assigns. */
var AlarmSettingBinding.alarmSettingViewModel: AlarmSettingViewModel?
    get() = viewModel
    set(value) {
        viewModel = value
    }

/** The my-page toolbar title, under the name AlarmSettingFragment sets it with. */
fun MyPageViewModel.setHeaderTitle(title: String?) = setTitle(title)

/**
 * A save request each time the picked minute changes: true once a whole time is picked (hour and
 * minute both 0 or more), false while either is unset ("-1") or unreadable (the text "null" of a
 * member without one), so the screen's first loads of the two values post nothing half set.
 */
val AlarmSettingViewModel.minuteSelected: LiveData<OneShotEvent<Boolean>>
    get() = selectedMinute.map { OneShotEvent(timePicked()) }

/** The same for the picked hour. */
val AlarmSettingViewModel.hourSelected: LiveData<OneShotEvent<Boolean>>
    get() = selectedHour.map { OneShotEvent(timePicked()) }

/** A failed request's error, as BaseViewModel.postError posts it. */
val AlarmSettingViewModel.messageEvent: LiveData<OneShotEvent<ErrorState>>
    get() = errorData

/** A request's start (true) and end (false) with its name, as BaseViewModel.postResult posts them. */
val AlarmSettingViewModel.pageEvent: LiveData<OneShotEvent<Pair<Boolean, String>>>
    get() = resultData

private fun AlarmSettingViewModel.timePicked(): Boolean =
    (selectedHour.value?.toIntOrNull() ?: -1) >= 0 && (selectedMinute.value?.toIntOrNull() ?: -1) >= 0
