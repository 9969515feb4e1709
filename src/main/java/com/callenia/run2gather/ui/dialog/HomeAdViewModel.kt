package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel

class HomeAdViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableBanner = MutableLiveData<Any?>()
    val banner: LiveData<Any?> = mutableBanner
    private val mutableInterstitial = MutableLiveData<Any?>()
    val interstitial: LiveData<Any?> = mutableInterstitial

    private val mutableRewardAd = MutableLiveData<Any?>()
    @JvmField
    val rewardAd: LiveData<Any?> = mutableRewardAd
}
