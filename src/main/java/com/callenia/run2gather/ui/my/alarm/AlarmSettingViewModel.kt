/*
 * Holds the push alarm settings screen's state. The init block loads the saved info from the
 * repository, seeds the two switches from it and loads the hour options. The hour and minute
 * pickers write selectedHour and selectedMinute, and MediatorLiveData turns each into a display
 * string. saveAlarm checks the picked times and then posts the settings through
 * PostPushInfoAction. Several public names refer to the same LiveData objects, so a write through
 * one name is seen through the others.
 */
package com.callenia.run2gather.ui.my.alarm

import alarm.PostPushInfoAction
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.data.model.MyInfo
import app.permission3.BaseViewModel
import app.permission3.DispatchTask
import com.callenia.run2gather.R
import app.base.scheduleOnce
import kotlinx.coroutines.launch
import logging.LoggerFactory
import livedata.SharedFlows

class AlarmSettingViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    private val _settingsData = MutableLiveData<MyInfo?>()
    val settings = _settingsData

    @JvmField
    val alarmEnabled = MutableLiveData<Boolean>(true)
    @JvmField
    val repeatEnabled = MutableLiveData<Boolean>(false)
    @JvmField
    val hourOptions = SharedFlows.newLiveData<List<String>>()

    /**
     * "-1" means no time has been picked. saveAlarm refuses any negative hour or minute while
     * repeat is on.
     */
    private val _twoPickerData = MutableLiveData<String>("-1")
    @JvmField
    val selectedHour = _twoPickerData

    private val _minutePickerData = MutableLiveData<String>("-1")
    @JvmField
    val selectedMinute = _minutePickerData

    /**
     * Follows the hour only while hourDisplay has an active observer. For example, "7" becomes "7
     * 시".
     */
    val hourDisplay = MediatorLiveData<String>().apply {
        addSource(_twoPickerData) { hour ->
            value = "${hour} 시"
        }
    }

    /** The saved info and the picked times under the names PostPushInfoAction and DispatchTask read. */
    val settingsData = _settingsData
    @JvmField val myInfo = _settingsData
    @JvmField val etiquetteStartTime = _twoPickerData
    @JvmField val etiquetteEndTime = _minutePickerData

    /** A failed save, shown as an error: the message, or the default network error with none. */
    fun showInvalidErrorMessage(message: String?) = postError(message)

    val minuteDisplay = MediatorLiveData<String>().apply {
        addSource(_minutePickerData) { minute ->
            value = "${minute} 분"
        }
    }

    init {
        // 초기 푸시 설정값 로드
        _settingsData.value = repository.getMyInfo()
        LoggerFactory.tag(TAG).d("${settings.value}")
        // If there is no saved info or no pushEnable value, the switch starts on.
        alarmEnabled.value = settings.value?.loginInfo?.pushEnable ?: true

        repeatEnabled.value = settings.value?.loginInfo?.etiquetteEnable ?: false

        hourOptions.value = repository.getStringArray(R.array.hours).toList()

        scheduleOnce(DispatchTask(this, 5), 200)
    }

    /**
     * Compares as strings. A saved 7 matches "7", and a null saved value becomes "null", so it
     * never matches a picked number.
     */
    fun isSameAsSaved() = (selectedHour.value == settings.value?.loginInfo?.etiquetteStart.toString() &&
            selectedMinute.value == settings.value?.loginInfo?.etiquetteEnd.toString())

    fun saveAlarm() {
        //서버에서 시간 데이터 없는 경우 -1 처리 됨.
        //반복알림이 true 인 경우는 시간 데이터는 필수
        LoggerFactory.tag(TAG).d("${alarmEnabled.value!!} ${repeatEnabled.value!!} ${selectedHour.value} ${selectedMinute.value} ")

        // With repeat on, save returns without posting if either time is null or negative. No
        // error is shown.
        if (repeatEnabled.value == true) {
            if(selectedHour.value == null || selectedMinute.value == null){
               return
            }
            if(selectedHour.value?.toInt()!! < 0 ){
                return
            }
            if(selectedMinute.value?.toInt()!! < 0 ){
                return
            }
        }

        // The post runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            PostPushInfoAction(this@AlarmSettingViewModel).postPushInfo()
        }
    }

}
