package com.callenia.run2gather.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import kotlinx.coroutines.launch
import logging.LoggerFactory
import app.home.CardInfoLoader

class MissionCardViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext() = repository

    private val _missionState = MutableLiveData<String>()
    @JvmField val missionStateLiveData = _missionState


    private val _cardState = MutableLiveData<Any>()
    val cardStateLiveData get() = _cardState

    private val _statusState = MutableLiveData<OneShotEvent<Any>>()
    val statusStateLiveData get() = _statusState


    private val _items = MutableLiveData<String>()
    @JvmField val itemsLiveData = _items

    /** Posted once the user confirms the flipped card; CardFlipFragment then closes. */
    val confirmEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The names CardInfoLoader and the binding's click write through: the same objects as above. */
    val missionState get() = _missionState
    val cardState get() = _cardState
    @JvmField val statusState = _statusState

    /** The screen's title, which the activity posts as the view model's message (the binding shows it in the toolbar). */
    @JvmField val title = messageData
    val items get() = _items

    /**
     * Holds the advertising ID, read once at construction. The activity passes it to the banner as
     * its IFA ID.
     */
    val todayInfo = MutableLiveData<Any>()

    init {
        val cardInfo = MutableLiveData<Any>()
        todayInfo.value = repository.getAdvertisingId()
        cardInfo.value = repository.getMissionCardInfo()
        LoggerFactory.tag(tag).debug( "[init] cardInfo.value:${cardInfo.value} ")
    }

    /**
     * The loader runs in viewModelScope, so it is cancelled when this view model is cleared.
     */
    fun refresh() {
        LoggerFactory.tag(tag).debug( "[refresh]" )
        viewModelScope.launch {
            CardInfoLoader(viewModel = this@MissionCardViewModel).load()
        }
    }

}
