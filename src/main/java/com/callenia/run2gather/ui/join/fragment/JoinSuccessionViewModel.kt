package com.callenia.run2gather.ui.join.fragment

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.permission3.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.OneShotEvent

@HiltViewModel
class JoinSuccessionViewModel @Inject constructor(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField
    val succession = MutableLiveData<OneShotEvent<Boolean>>()
    val successionLive = succession

    /**
     * Each public alias is the same object as its mutable field, so writes through either reach
     * the same observers; mutableThird has no alias.
     */
    val mutableFirst = MutableLiveData<OneShotEvent<Boolean>>()
    val first = mutableFirst

    val mutableSecond = MutableLiveData<OneShotEvent<Boolean>>()
    val second = mutableSecond

    @JvmField val mutableThird = MutableLiveData<String?>()

    val mutableFourth = MutableLiveData<Any?>()
    val fourth = mutableFourth

    override fun getAppContext(): AppSettingsApi = repository
}
