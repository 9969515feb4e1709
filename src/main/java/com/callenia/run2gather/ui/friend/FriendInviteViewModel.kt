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

    @JvmField val myInfo = MutableLiveData<app.data.model.FriendMyInfoResponse?>()
    val invites: MutableLiveData<app.data.model.FriendMyInfoResponse?> = myInfo
    @JvmField val inviteInfo = MutableLiveData<app.data.model.InviteResponse?>()
    val status: MutableLiveData<app.data.model.InviteResponse?> = inviteInfo
    @JvmField val inviteClickEvent = MutableLiveData<app.api.OneShotEvent<Boolean>>()
    val message: MutableLiveData<app.api.OneShotEvent<Boolean>> = inviteClickEvent
    @JvmField val shareClickEvent = MutableLiveData<app.api.OneShotEvent<Boolean>>()
    val event: MutableLiveData<app.api.OneShotEvent<Boolean>> = shareClickEvent
    @JvmField val inviteState = MutableLiveData(1)
    val tab: MutableLiveData<Int> = inviteState

    val mutableLoading = MutableLiveData<Any?>()
    val loading: MutableLiveData<Any?> = mutableLoading
    val mutableError = MutableLiveData<Any?>()
    val error: MutableLiveData<Any?> = mutableError

    /** The invited friends the invite page lists. */
    @JvmField val friendList = MutableLiveData<MutableList<Any?>>()
    val invitedFriends: MutableLiveData<MutableList<Any?>> = friendList

    /** Posted once friendList is rebuilt, so the list redraws. */
    val refreshList = MutableLiveData<app.api.OneShotEvent<Boolean>>()

    /** The backing values under the names the invite page's requests write. */
    val _invites get() = myInfo
    val _status get() = inviteInfo
    val _tab get() = inviteState
    val _refreshList get() = refreshList

    /** A request running (show) or ended, on the result stream under from. */
    fun setLoading(from: String, show: Boolean) = postResult(from, show)

    fun showError(message: String? = null) = postError(message)
}
