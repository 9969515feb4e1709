package com.callenia.run2gather.ui.farm.dialog

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.farm.model.FarmGatherType
import app.farm.model.FarmNotice
import app.permission3.BaseViewModel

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

    /**
     * Shows the tab of [type]; [reset] starts its list over. [more] asks for the next page, which
     * the list has only while [noticeHasMore] is true.
     */
    fun loadNotices(reset: Boolean, type: FarmGatherType, more: Boolean) {
        if (more && noticeHasMore.value != true) return
        if (reset || noticeType.value != type) {
            noticeType.value = type
            notices.value = emptyList()
            noticeHasMore.value = false
        }
    }
}
