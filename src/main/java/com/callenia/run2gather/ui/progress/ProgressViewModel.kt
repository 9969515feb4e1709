package com.callenia.run2gather.ui.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.AdObject
import kotlin.jvm.internal.l_2
import mappers.ResultMapper

class ProgressViewModel(
    private val repository: AdObject
) : ViewModel() {

    /**
     * Built once per instance from a fresh MutableLiveData and ResultMapper.VOID.
     */
    private val _voidResult = l_2.s(MutableLiveData<Any?>(), ResultMapper.VOID)
}
