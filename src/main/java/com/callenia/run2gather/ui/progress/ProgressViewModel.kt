/*
 * Keeps the repository and one private LiveData mapped through identity, and exposes neither to
 * views.
 */
package com.callenia.run2gather.ui.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.AdObject
import androidx.lifecycle.map

class ProgressViewModel(
    private val repository: AdObject
) : ViewModel() {

    private val _voidResult = MutableLiveData<Any?>().map { it }
}
