package com.callenia.run2gather.ui.my.setting

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import logging.LoggerFactory
import app.settings.SettingsAction
import app.permission3.BaseViewModel

class MySettingViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    private val mutableProfile: MutableLiveData<OneShotEvent<SettingsAction>?> = MutableLiveData()
    val profile = mutableProfile

    private val mutableBalance: MutableLiveData<String?> = MutableLiveData()

    private val mutableNotice: MutableLiveData<OneShotEvent<Unit>?> = MutableLiveData()
    val notice = mutableNotice

    private val mutableCache: MutableLiveData<OneShotEvent<Unit>?> = MutableLiveData()
    val cache = mutableCache

    /**
     * Defaults to false, but init replaces it with the repository value, which may be null.
     */
    private val mutableSwitch: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField
    val switchState = mutableSwitch

    init {
        // seed initial state from repository
        val balanceString : String? = repository.getUserId()
        mutableBalance.value = balanceString

        // switchState is the same object as mutableSwitch, so this write updates the public value.
        val switch: Boolean? = repository.getSwitchState()
        switchState.value = switch

    }

    /**
     * Each call wraps the action in a new OneShotEvent on profile, even when the action repeats.
     */
    fun selectSetting(s: SettingsAction) {
        val logger = LoggerFactory.tag(tag)
        logger.debug("selectSetting| $s")
        mutableProfile.value = OneShotEvent(s)
    }
}
