package com.callenia.run2gather.ui.main.challenge

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.challenge.detail.RequestChallengeListCoroutine
import app.data.model.Challenge
import app.data.model.FinishType
import app.data.model.StatisticKind
import app.permission3.BaseViewModel
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import logger.Logger2
import logging.LoggerFactory
import livedata.SharedFlows
import java.util.Objects

class ChallengeListViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val loadingSource = SharedFlows.create<MutableList<Challenge>>()
    @JvmField
    val loading: MutableLiveData<MutableList<Challenge>> = loadingSource
    val listSource = MutableLiveData<Any?>()
    val list: MutableLiveData<Any?> = listSource
    val pageNumberSource = MutableLiveData(0)
    @JvmField
    val pageNumber: MutableLiveData<Int> = pageNumberSource
    val sortSource = MutableLiveData(StatisticKind.DATE)
    @JvmField
    val sort: MutableLiveData<StatisticKind> = sortSource
    val filterSource = MutableLiveData(FinishType.FINISH_ALL)
    @JvmField
    val filter: MutableLiveData<FinishType> = filterSource
    val pageSizeSource = MutableLiveData(0)
    val pageSize: MutableLiveData<Int> = pageSizeSource
    /** The repository under the name requestChallengeList reads it by. */
    val repository2: AppSettingsApi get() = repository

    /** A failed list request: the message, or the default network error. */
    fun onError(message: String? = null) = postError(message)
    /**
     * With force, pageSize is reset to 0 and the request always starts. Without force, it starts
     * only once the loaded list holds at least pageSize * 20 items. For example, pageSize 2 needs
     * 40 items, so 39 returns early.
     */
    /** The list's filter chip: the list loads again from its first page when [reload] is set. */
    fun setFilter(type: FinishType, reload: Boolean) {
        filterSource.value = type
        if (reload) loadChallenges(null, true)
    }

    /** The list's sort chip: the list loads again from its first page when [reload] is set. */
    fun setSort(kind: StatisticKind, reload: Boolean) {
        sortSource.value = kind
        if (reload) loadChallenges(null, true)
    }

    fun loadChallenges(param: Any?, force: Boolean) {
        LoggerFactory.tag(this.tag)
        Objects.toString(pageNumber.value)
        Objects.toString(param)
        Objects.toString(sort.value)
        Objects.toString(filter.value)
        Logger2.log(*emptyArray<Any?>())
        if (force) {
            pageSizeSource.value = 0
        } else {
            // A null value counts as an empty list. pageSize must be non-null below, or !! throws.
            val size = (loading.value as List<*>?)?.size ?: 0
            // only load more once the current pages are full
            if (size < pageSize.value!! * 20) {
                return
            }
        }
        // A StatisticKind param replaces the sort and a FinishType param replaces the filter, both
        // before the launch. Null or any other type keeps both.
        if (param != null) {
            if (param is StatisticKind) {
                sortSource.value = (param as StatisticKind)
            } else if (param is FinishType) {
                filterSource.value = (param as FinishType)
            }
        }
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            0,
            RequestChallengeListCoroutine(this, force, null),
            3
        )
    }
}
