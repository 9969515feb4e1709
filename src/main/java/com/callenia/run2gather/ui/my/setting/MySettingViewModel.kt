package com.callenia.run2gather.ui.my.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.model.HomeEventResponse
import kotlinx.coroutines.launch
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
    val mutableSwitch: MutableLiveData<Boolean?> = MutableLiveData(false)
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

    /** The server's yes to a log-out (SettingsClickHandler 2) and to a withdrawal (SettingsClickHandler 1). */
    val logoutResult: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()
    val withdrawResult: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()

    /** Logs the member out on the server; the repository forgets the saved member whatever it answers. */
    fun logout() = leave("logout()", logoutResult) { repository.logout() }

    /** Deletes the member on the server; the repository forgets the saved member once the server agrees. */
    fun withdraw() = leave("withdraw()", withdrawResult) { repository.withdraw() }

    /** Shows loading while [call] runs; a yes goes to [answer], a refusal or failure shows its message. */
    private fun leave(from: String, answer: MutableLiveData<OneShotEvent<Boolean>>, call: suspend () -> HomeEventResponse) {
        viewModelScope.launch {
            try {
                postResult(from, true)
                val response = call()
                postResult(from, false)
                if (response.result) answer.value = OneShotEvent(true)
                else postError(response.resultMessage ?: response.errorMessage)
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }
}
