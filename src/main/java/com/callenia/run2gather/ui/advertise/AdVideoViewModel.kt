package com.callenia.run2gather.ui.advertise

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import app.ads2.AdPlacement
import androidx.lifecycle.LiveData
import app.data.model.MyInfo
import app.data.model.LoginResponse as Settings
import timber.log.Timber

class AdVideoViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {

    private val _startEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val startEvent = _startEvent

    /** The roulette's name for startEvent: an event here starts its ad video. */
    val adVideoAvailable: LiveData<OneShotEvent<Boolean>> get() = _startEvent

    /**
     * Public and mutable; dispatchEvent sets it last, for every code.
     */
    val eventCode = MutableLiveData<OneShotEvent<Int>>()

    private val _event201 = MutableLiveData<OneShotEvent<Boolean>>()
    val event201Data = _event201

    private val _event202 = MutableLiveData<OneShotEvent<Boolean>>()
    val event202Data = _event202

    private val _event203 = MutableLiveData<OneShotEvent<Boolean>>()
    val event203Data = _event203

    private val _event204 = MutableLiveData<OneShotEvent<Boolean>>()
    val event204Data = _event204

    private val _event205 = MutableLiveData<OneShotEvent<Boolean>>()
    val event205Data = _event205

    private val _event206 = MutableLiveData<OneShotEvent<Boolean>>()
    val event206Data = _event206

    private val _event207 = MutableLiveData<OneShotEvent<Boolean>>()
    val event207Data = _event207

    val myInfo = MutableLiveData<MyInfo?>()

    val settings = MutableLiveData<Settings?>()

    /**
     * Both values are read once at creation; later repository changes do not reach these LiveData
     * from here.
     */
    init {
        // 내 정보 데이터 회신
        myInfo.value = repository.getMyInfo()
        Timber.tag(tag).e(myInfo.value.toString())
        // 설정값 데이터 회신
        settings.value = repository.getSettings()
    }

    // 이벤트 코드에 따른 데이터 업데이트
    fun dispatchEvent(code: Int) {
        // Codes 201 to 207 each fire their own event first. eventCode is set for every code, so
        // any other code reaches only eventCode.
        when(code) {
            201 -> _event201.value = OneShotEvent(true)
            202 -> _event202.value = OneShotEvent(true)
            203 -> _event203.value = OneShotEvent(true)
            204 -> _event204.value = OneShotEvent(true)
            205 -> _event205.value = OneShotEvent(true)
            206 -> _event206.value = OneShotEvent(true)
            207 -> _event207.value = OneShotEvent(true)
        }

        eventCode.value = OneShotEvent(code)
    }

    override fun getAppContext(): AppSettingsApi = repository

    /** The placement the ad video plays for, from the fragment's "caller" argument. */
    @JvmField
    val mutablePlacement = MutableLiveData<AdPlacement?>()
    @JvmField
    val placement: LiveData<AdPlacement?> = mutablePlacement

    /** Zone code of the ad request; the advertising id is read first for zones containing "0000000". */
    val zoneCode = MutableLiveData<String?>()

    /** Logged with the placement when the video screen opens. */
    val debugValue = MutableLiveData<String?>()

    /**
     * The result code of a played ad (201 to 207 by placement, 209 otherwise) goes out as its
     * event, for the screen that asked for the ad.
     */
    fun reportResult(code: Int) = dispatchEvent(code)

    // The events under the names the screens that observe them use: the attendance reward (204)
    // and the free lottery game (206).
    val rewardEvent get() = event204Data
    val isAdCompleted get() = event206Data
}
