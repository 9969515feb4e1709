package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.AdPopup
import app.permission3.BaseViewModel
import logging.LoggerFactory

class HomeAdViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableBanner = MutableLiveData<Any?>()
    val banner: LiveData<Any?> = mutableBanner
    private val mutableInterstitial = MutableLiveData<Any?>()
    val interstitial: MutableLiveData<Any?> = mutableInterstitial

    private val mutableRewardAd = MutableLiveData<Any?>()
    @JvmField
    val rewardAd: MutableLiveData<Any?> = mutableRewardAd

    /** An ad of the pager was tapped (the rows post it). */
    @JvmField
    val clickEvent = MutableLiveData<OneShotEvent<AdPopup>>()

    /** A tapped ad handed on to the home tab (interstitial of the activity's model), typed. */
    @Suppress("UNCHECKED_CAST")
    val interstitialEvent: LiveData<OneShotEvent<AdPopup>> get() = interstitial as LiveData<OneShotEvent<AdPopup>>

    /** The tapped ad, as the dialog observes it. */
    val interstitialAlias: LiveData<OneShotEvent<AdPopup>> get() = clickEvent

    /** true: the close button was tapped (rewardAd), typed. */
    @Suppress("UNCHECKED_CAST")
    val rewardAdAlias: LiveData<OneShotEvent<Boolean>> get() = rewardAd as LiveData<OneShotEvent<Boolean>>

    /** The ads the pager shows (banner), typed. */
    @Suppress("UNCHECKED_CAST")
    val bannerAlias: LiveData<List<AdPopup>> get() = banner as LiveData<List<AdPopup>>

    /** The home answer's ad popups, for the pager of the next HomeAdDialog. */
    fun setBanners(ads: List<AdPopup>) {
        mutableBanner.value = ads
    }

    /** What the ad button reports its tap to before the sheet closes: the tap is logged. */
    @JvmField
    val adManager = AdClickLog(tag)
}

/** Logs the home ad's taps under the view model's tag. */
class AdClickLog(private val tag: String) {
    fun onAdClicked() = LoggerFactory.tag(tag).d("home ad clicked")
}
