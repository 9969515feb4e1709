package com.callenia.run2gather.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi
import kotlin.jvm.internal.l_2
import app.serial.SerialFunction

class LoadingViewModel(
    private val repository: AppSettingsApi
) : ViewModel() {
    val state = l_2.s(MutableLiveData<Any?>(), SerialFunction.loadingState)
}
