package com.callenia.run2gather.ui.friend

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.data.model.Friend
import app.permission3.BaseViewModel
import livedata.SharedFlows

/**
 * Starts on tab 1, unlike FriendListViewModel. Each public property is the same LiveData instance
 * as its mutable counterpart, so setting either one notifies the same observers.
 */
class FriendInviteViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    val mutableInvites = SharedFlows.mutableListLiveData<Friend>()
    val invites: MutableLiveData<MutableList<Friend>> = mutableInvites
    val mutableStatus = MutableLiveData<Any?>()
    val status: MutableLiveData<Any?> = mutableStatus
    val mutableMessage = MutableLiveData<String?>()
    val message: MutableLiveData<String?> = mutableMessage
    val mutableEvent = MutableLiveData<Any?>()
    val event: MutableLiveData<Any?> = mutableEvent
    val mutableTab = MutableLiveData(1)
    val tab: MutableLiveData<Int> = mutableTab

    val mutableLoading = MutableLiveData<Any?>()
    val loading: MutableLiveData<Any?> = mutableLoading
    val mutableError = MutableLiveData<Any?>()
    val error: MutableLiveData<Any?> = mutableError
}
