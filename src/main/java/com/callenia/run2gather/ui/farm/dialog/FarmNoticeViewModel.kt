package com.callenia.run2gather.ui.farm.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.farm.model.FarmGatherType
import app.farm.model.FarmNotice
import app.permission3.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.launch

/** The farm notice dialog: two tabs of notices and the notice opened from the list. */
class FarmNoticeViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField val noticeType = MutableLiveData<FarmGatherType>(FarmGatherType.TYPE_FARM_2_GATHER_NOTICE)
    @JvmField val notices = MutableLiveData<List<FarmNotice>>()
    @JvmField val noticeHasMore = MutableLiveData<Boolean>(false)

    /** The notice opened from the list; its detail reads it as noticeLoading. */
    @JvmField val selectedNotice = MutableLiveData<FarmNotice>()
    @JvmField val noticeLoading = selectedNotice
    @JvmField val noticeClickEvent = MutableLiveData<OneShotEvent<FarmNotice>>()

    /** Raised by the dialog's error view. */
    @JvmField val mutableNoticeError = MutableLiveData<OneShotEvent<Boolean>>()

    /** The pages of the tab's list shown so far. */
    private var page = 0

    /** A page is on its way: an ask for more waits for it. */
    private var loading = false

    /** The number of the last ask: the answer to an older one (another tab's, a list started over) is dropped. */
    private var asked = 0

    /**
     * Shows the tab of [type]; [reset] starts its list over. [more] asks for the next page, which
     * the list has only while [noticeHasMore] is true. Each call asks the server for the tab's next
     * page and adds it to the list.
     */
    fun loadNotices(reset: Boolean, type: FarmGatherType, more: Boolean) {
        if (more && (noticeHasMore.value != true || loading)) return
        if (reset || noticeType.value != type) {
            noticeType.value = type
            notices.value = emptyList()
            noticeHasMore.value = false
            page = 0
        }
        loading = true
        val ask = ++asked
        viewModelScope.launch {
            try {
                val (list, hasMore) = repository.getFarmNoticeList(page + 1, if (type == FarmGatherType.TYPE_FRIEND) "F" else "N")
                if (ask == asked) {
                    page++
                    notices.value = notices.value.orEmpty() + list
                    noticeHasMore.value = hasMore
                }
            } catch (e: IOException) {
                postError(null, e.message)
            } finally {
                if (ask == asked) loading = false
            }
        }
    }
}
