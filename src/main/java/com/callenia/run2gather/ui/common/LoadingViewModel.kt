/*
 * Exposes a state LiveData that maps a private source's value through unchanged; the repository is
 * held but unread.
 */
package com.callenia.run2gather.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi
import androidx.lifecycle.map

class LoadingViewModel(
    private val repository: AppSettingsApi
) : ViewModel() {
    val state = MutableLiveData<Any?>().map { it }
}
