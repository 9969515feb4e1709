package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import livedata.SharedFlows
import app.permission3.BaseViewModel

class FriendDialogViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableFriends: MutableLiveData<Any?> = SharedFlows.newLiveData()
    @JvmField
    val friends: LiveData<Any?> = mutableFriends

    private val mutablePendingRequests = MutableLiveData<Any?>()
    @JvmField
    val pendingRequests: LiveData<Any?> = mutablePendingRequests

    private val mutableBlockedList = MutableLiveData<Any?>()
    @JvmField
    val blockedList: LiveData<Any?> = mutableBlockedList

    private val mutableSearchResults = MutableLiveData<Any?>()
    val searchResults: LiveData<Any?> = mutableSearchResults

    val statusMessage = MutableLiveData<Any?>()
}
