/*
 * Holds the friend dialog's state as loosely typed LiveData, with getter aliases that cast three
 * of them to the types their observers expect. The casts are unchecked, so a value of another type
 * fails only where it is read.
 */
package com.callenia.run2gather.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.data.model.FriendDetailResponse
import livedata.SharedFlows
import app.permission3.BaseViewModel

class FriendDialogViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    /**
     * Hands the base class the repository this view model was built with.
     */
    override fun getAppContext(): AppSettingsApi =
        repository

    private val mutableFriends: MutableLiveData<Any?> = SharedFlows.newLiveData()
    @JvmField
    val friends: MutableLiveData<Any?> = mutableFriends

    /**
     * Changing the held list in place notifies no observer; the value has to be set again.
     */
    private val mutablePendingRequests = MutableLiveData<MutableList<Any?>>()
    @JvmField
    val pendingRequests: MutableLiveData<MutableList<Any?>> = mutablePendingRequests

    /**
     * Through blockedListAlias, blockedList also serves as the confirm event stream.
     */
    private val mutableBlockedList = MutableLiveData<Any?>()
    @JvmField
    val blockedList: MutableLiveData<Any?> = mutableBlockedList

    private val mutableSearchResults = MutableLiveData<Any?>()
    val searchResults: MutableLiveData<Any?> = mutableSearchResults

    val statusMessage = MutableLiveData<Any?>()

    /** The detail on show (friends holds it), typed. */
    @Suppress("UNCHECKED_CAST")
    val friendsAlias: LiveData<FriendDetailResponse?> get() = friends as LiveData<FriendDetailResponse?>

    /** true once the confirm button was tapped (blockedList, which the binding posts), typed. */
    @Suppress("UNCHECKED_CAST")
    val blockedListAlias: LiveData<OneShotEvent<Boolean>> get() = blockedList as LiveData<OneShotEvent<Boolean>>

    /** true after a detail request succeeded (searchResults), typed. */
    @Suppress("UNCHECKED_CAST")
    val searchResultsAlias: LiveData<OneShotEvent<Boolean>> get() = searchResults as LiveData<OneShotEvent<Boolean>>
}
