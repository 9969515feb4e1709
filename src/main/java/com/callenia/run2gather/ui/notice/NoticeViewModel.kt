package com.callenia.run2gather.ui.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.permission3.BaseViewModel
import app.api.AppSettingsApi
import app.api.OneShotEvent
import kotlinx.coroutines.launch
import logging.LoggerFactory
import app.data.model.MyInfo
import app.data.model.Notice
import app.compat.HelpPageType
import app.compat.NavigationType
import app.compat.NoticeRefreshCoroutine

class NoticeViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    override fun getAppContext() = repository

    private val navigationState = MutableLiveData(OneShotEvent(NavigationType.LIST))

    @JvmField
    val noticeListState = MutableLiveData<OneShotEvent<List<Notice>>>()
    val noticeListLive: LiveData<OneShotEvent<List<Notice>>> = noticeListState
    @JvmField val userInfo = MutableLiveData<MyInfo?>()

    private val pagedList = MutableLiveData<ArrayList<Notice>>()
    @JvmField
    val pagedListLive: LiveData<ArrayList<Notice>> = pagedList
    @JvmField
    val detailState = MutableLiveData<Notice?>()
    @JvmField
    val detailLive = detailState

    val typeFilter = MutableLiveData(HelpPageType.TYPE_RUN2GATHER)

    @JvmField
    val typeFilterLive: LiveData<HelpPageType> = typeFilter
    private val selectedNotice = MutableLiveData<Notice?>()
    val selectedNoticeLive: LiveData<Notice?> = selectedNotice
    /**
     * Page index for paged loading, put back to 0 whenever a load is initialized.
     */
    var page: Int = 0
    val loadingFlag = MutableLiveData(false)

    /** The notices loaded so far, replaced on a refresh and appended to page by page: the list the screen's binding shows (pagedListLive). */
    @JvmField
    @Suppress("UNCHECKED_CAST") val noticeList = pagedList as MutableLiveData<MutableList<Any?>>
    /** A notice row was tapped (posted before detailState takes the notice). */
    @JvmField
    val noticeClicked = MutableLiveData<OneShotEvent<Boolean>>()

    /** true after noticeList changed: NoticeFragment redraws its list. */
    val listUpdated = MutableLiveData<Boolean>()

    /** Errors and results NoticeFragment shows (a dialog; a message or an alert). */
    val errorState = MutableLiveData<app.api.ErrorState>()
    val resultEvent = MutableLiveData<Pair<Boolean, String?>>()

    fun requestNotices(initialize: Boolean) = loadNotices(initialize)

    /** The screen title the list and detail fragments set: the messages the toolbar shows. */
    fun setTitle(value: String) {
        postMessage(value)
    }

    /** A notice request runs (show) or ended: kept in loadingFlag and posted on the result stream under from. */
    fun setLoading(from: String, show: Boolean) {
        loadingFlag.value = show
        postResult(from, show)
    }

    init {
        setTitle("")
        userInfo.value = repository.getMyInfo()
        LoggerFactory.tag(tag).debug("${userInfo.value}")
    }

    fun loadNotices(initialize: Boolean = false, type: HelpPageType? = null, force: Boolean = false) {
        LoggerFactory.tag(tag).debug("${pagedListLive.value}")
        // While a load is running, repeat calls are ignored. Passing a new type filter or force =
        // true still starts another load.
        if (loadingFlag.value == true && type == null && !force) return
        // The page and the list are reset before the coroutine starts, so the refresh sees page 0
        // and an empty list.
        if (initialize) {
            page = 0
            pagedList.value = arrayListOf()
        }
        // A null type keeps the current filter, which starts as TYPE_RUN2GATHER.
        type?.run {
            typeFilter.value = this
        }
        viewModelScope.launch {
            NoticeRefreshCoroutine(this@NoticeViewModel, initialize)()
        }
    }
}
