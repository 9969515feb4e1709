/*
 * Loads five debug and push switches from the repository into LiveData at construction and logs
 * four of their starting values. The preferences field hands the binding the same repository so it
 * can write changes back. The debug-mode pair and the three flags start unset or false, and
 * nothing in this class changes them.
 */
package com.callenia.run2gather.ui.my.setting

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import com.callenia.audio.util.ALog
import app.permission3.BaseViewModel

class SettingDebuggingViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    @JvmField
    val pushEnableHomeInfo = MutableLiveData<Boolean>()
    @JvmField
    val enableDebugLog = MutableLiveData<Boolean>()
    @JvmField
    val pushEnableSound = MutableLiveData<Boolean>()
    @JvmField
    val pushEnableAdsMediation = MutableLiveData<Boolean>()
    @JvmField
    val enableAppLovin = MutableLiveData<Boolean>()
    /** Where the switches are saved (the binding writes each one through it). */
    @JvmField
    val preferences: AppSettingsApi = repository

    /**
     * A pair of Booleans that starts with no value, so observers get nothing until something sets
     * it.
     */
    @JvmField
    val mutableDebugMode: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    val debugMode = mutableDebugMode


    @JvmField
    val mutableFlag = MutableLiveData<Boolean>(false)

    @JvmField
    val flagA = MutableLiveData(false)
    @JvmField
    val flagB = MutableLiveData(false)

    // load initial values from settings
    init {
        // Initialize from settings
        pushEnableHomeInfo.value = repository.getPushEnableHomeInfo()
        // This value is loaded but left out of the log line below.
        enableDebugLog.value = repository.getEnableDebugLog()
        pushEnableSound.value = repository.getPushEnableSound()
        pushEnableAdsMediation.value = repository.getPushEnableAdsMediation()
        enableAppLovin.value = repository.getEnableAppLovin()
        // These locals shadow the fields, so the log line reads the values that were just loaded.
        val pushEnableHomeInfo = pushEnableHomeInfo.value
        val pushEnableSound = pushEnableSound.value
        val pushEnableAdsMediation = pushEnableAdsMediation.value
        val enableAppLovin = enableAppLovin.value
        ALog.d("SettingDebuggingViewModel","init:: pushEnableHomeInfo : $pushEnableHomeInfo, pushEnableSound : $pushEnableSound, pushEnableAdsMediation : $pushEnableAdsMediation, enableAppLovin : $enableAppLovin", true)
    }

}
