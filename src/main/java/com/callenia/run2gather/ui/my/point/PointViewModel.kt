package com.callenia.run2gather.ui.my.point

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import logging.LoggerFactory
import point.PointDestination
import app.permission3.BaseViewModel

class PointViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    /**
     * Seeded with POINT, so the activity's observer receives that category as soon as it
     * subscribes.
     */
    private val mutableCategory = MutableLiveData(OneShotEvent(PointDestination.POINT))
    val category = mutableCategory

    private val mutablePoints: MutableLiveData<app.data.model.SaveOrUseType> = MutableLiveData()
    @JvmField
    val points = mutablePoints


    private val balance = MutableLiveData<String?>()
    init {
        // seed initial state from repository
        val balanceString : String = repository.getUserId()
        balance.value = balanceString
    }
    /**
     * The log line says selectHistoryPanel, not the method name; search logs by that text.
     */
    fun selectCategory(s: PointDestination) {
        val logger = LoggerFactory.tag(tag)
        logger.debug("selectHistoryPanel| $s")
        mutableCategory.value = OneShotEvent(s)
    }

    /** The toolbar title the point screens set: the messages the screen's toolbar shows. */
    fun setTitle(value: String?) {
        postMessage(value)
    }

    /** The user's info with its login info, for the offerwall destinations. */
    val mutableStart = MutableLiveData<app.data.model.MyInfo?>(repository.getMyInfo())
}
