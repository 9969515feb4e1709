/*
 * Holds the point total page's state: a destination event that starts at POINT, a points summary
 * for the header, a total point string, and the RewardCategory that selectTotalRange logs and
 * stores.
 */
package com.callenia.run2gather.ui.my.point

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import logging.LoggerFactory
import point.PointDestination
import point.RewardCategory
import app.permission3.BaseViewModel

class PointTotalViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    /**
     * Starts out holding a POINT event, so a new observer gets one right away.
     */
    private val mutableHeader = MutableLiveData<OneShotEvent<PointDestination>>(OneShotEvent(PointDestination.POINT))
    @JvmField val destination = mutableHeader

    /** The points summary the page's header shows (PointTotalBinding reads it as header). */
    @JvmField val header = MutableLiveData<app.data.model.PointResponse>()

    private val mutableTotalPoint: MutableLiveData<String?> = MutableLiveData()
    val totalPoint = mutableTotalPoint

    private val mutableTotalSelection: MutableLiveData<RewardCategory?> = MutableLiveData()
    @JvmField
    val totalSelection = mutableTotalSelection

    /**
     * Stores the category as a plain value, not an event, so an observer that subscribes later
     * sees it again.
     */
    fun selectTotalRange(s: RewardCategory) {
        val logger = LoggerFactory.tag(tag)
        logger.debug("selectTotalRange| $s")
        mutableTotalSelection.value = s
    }
}
