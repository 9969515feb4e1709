/*
 * Keeps a loading stream, the selected list position and a one-shot click event for the challenge
 * screens. selectIndex is the only method, and it writes the position.
 */
package com.callenia.run2gather.ui.main.challenge

import androidx.lifecycle.MutableLiveData
import app.api.OneShotEvent
import app.data.model.Challenge
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import logger.Logger2
import logging.LoggerFactory
import livedata.SharedFlows

class ChallengeViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val loadingSource = SharedFlows.create<Any?>()
    val loading: MutableLiveData<Any?> = loadingSource
    /**
     * Starts at -1, below any valid list index, until selectIndex stores one.
     */
    val selectedIndexSource = MutableLiveData(-1)
    val selectedIndex: MutableLiveData<Int> = selectedIndexSource

    /** A challenge row tapped in a list: the list opens its detail. */
    @JvmField val itemClickEvent = MutableLiveData<OneShotEvent<Challenge>>()
    /**
     * Assigning .value posts synchronously, so callers must be on the main thread.
     */
    fun selectIndex(index: Int) {
        LoggerFactory.tag(this.tag)
        Logger2.log(*emptyArray<Any?>())
        selectedIndexSource.value = index
    }
}
