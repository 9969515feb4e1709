package com.callenia.run2gather.ui.my.farm

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel

/**
 * The farm alarm setting of my page: the switch's state, and the alert that turning it off
 * raises. The fragment observes the alert as settings.
 */
class VelriLixSettingViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField val alarmEnable = MutableLiveData<Boolean>(repository.isVelriLixEnabled())
    /** Where the switch is saved (the binding writes it through this). */
    @JvmField val preferences: AppSettingsApi = repository

    @JvmField val alarmOffEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val settings = alarmOffEvent
}
