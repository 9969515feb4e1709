/*
 * Holds seven private MutableLiveData fields and one SharedFlows stream, with the injected
 * AppSettingsApi exposed as repository. No property or method reads or writes these private
 * fields, so nothing outside the class can see their values.
 */
package com.callenia.run2gather.ui.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.AppSettingsApi
import data.Event
import livedata.SharedFlows
import javax.inject.Inject

@HiltViewModel
class TestViewModel @Inject constructor(
    val repository: AppSettingsApi
) : ViewModel() {
    private val _testEmissionEs = MutableLiveData<Event<Any?>>()
    private val _countdownSeconds = MutableLiveData<Int>()
    private val _timerCheck = MutableLiveData<Event<Any?>>()
    private val _showOverlay = MutableLiveData<Boolean>()
    private val _dimOverlay = MutableLiveData<Boolean>()
    private val _state = MutableLiveData<Any?>()
    private val _message = MutableLiveData<Any?>()

    /**
     * The only field built through SharedFlows.create rather than a MutableLiveData constructor.
     * It carries a map from String keys to Double values.
     */
    private val _event = SharedFlows.create<Map<String, Double>>()

    private val _result = MutableLiveData<Any?>()
}
