/*
 * Holds the friend list as LiveData, exposing the very object it writes, beside a private
 * received-invites list.
 */
package com.callenia.run2gather.ui.friend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.AppSettingsApi

class FriendViewModel(private val repository: AppSettingsApi) : ViewModel() {

    private val _friends = MutableLiveData<List<Any>>()
    val friends: MutableLiveData<List<Any>> = _friends

    private val _receivedInvites = MutableLiveData<List<Any>>()

}
