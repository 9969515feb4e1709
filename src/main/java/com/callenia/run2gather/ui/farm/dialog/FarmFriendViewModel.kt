package com.callenia.run2gather.ui.farm.dialog

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.farm.model.FarmFriend
import app.permission3.BaseViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch

/** The farm friend list: a friend's water and help buttons raise these events. */
class FarmFriendViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {

    @JvmField val waterEvent = MutableLiveData<OneShotEvent<FarmFriend>>()

    /** Raised instead of [waterEvent] once the day's watering limit is reached. */
    @JvmField val waterLimitEvent = MutableLiveData<OneShotEvent<Boolean>>()

    @JvmField val helpEvent = MutableLiveData<OneShotEvent<FarmFriend>>()

    /** The member's friends who keep a farm. */
    @JvmField val friends = MutableLiveData<List<FarmFriend>>()

    fun loadFriends() {
        viewModelScope.launch {
            try {
                friends.value = repository.getFarmFriendList()
            } catch (e: IOException) {
                postError(null, e.message)
            }
        }
    }
}
