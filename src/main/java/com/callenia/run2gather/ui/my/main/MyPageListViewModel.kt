/*
 * Holds observable state with no logic of its own: a loading flag, one-shot Boolean events for
 * pages and errors, and an optional MyInfo.
 */
package com.callenia.run2gather.ui.my.main

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import livedata.SharedFlows
import app.permission3.BaseViewModel

class MyPageListViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val mutablePages = MutableLiveData<app.api.OneShotEvent<Boolean>>()
    /**
     * Same object as mutablePages, not a read-only view, so writes through either name reach every
     * observer.
     */
    val pages = mutablePages

    @JvmField
    val mutableError = MutableLiveData<app.api.OneShotEvent<Boolean>>()
    val error = mutableError

    val mutableState = MutableLiveData<app.data.model.MyInfo?>()
    @JvmField
    val state = mutableState

}
