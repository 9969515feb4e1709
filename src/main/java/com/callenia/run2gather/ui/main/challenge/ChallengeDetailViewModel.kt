/*
 * Holds the observable state of a challenge detail screen as pairs of LiveData fields, where each
 * public name is the very same object as its source field, so a write through either name reaches
 * every observer of both. detailSource comes from SharedFlows.create, and the others are plain
 * MutableLiveData. Failures are routed through showError to the base class's postError.
 */
package com.callenia.run2gather.ui.main.challenge

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.data.model.Challenge
import app.permission3.BaseViewModel
import livedata.SharedFlows

class ChallengeDetailViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    val detailSource = SharedFlows.create<Any?>()
    @JvmField
    val detail: MutableLiveData<Any?> = detailSource
    val pageSource = MutableLiveData<Any?>()
    @JvmField
    val page: MutableLiveData<Any?> = pageSource
    val commentSource = MutableLiveData<Challenge?>()
    @JvmField
    val comments: MutableLiveData<Challenge?> = commentSource
    @JvmField
    val rankSource = MutableLiveData<Any?>()
    val rank: MutableLiveData<Any?> = rankSource
    @JvmField
    val progressSource = MutableLiveData<Any?>()
    val progress: MutableLiveData<Any?> = progressSource
    @JvmField
    val joinSource = MutableLiveData<Any?>()
    val joined: MutableLiveData<Any?> = joinSource
    /**
     * shareSource is also exposed a second time through the sharedSource getter, so shared and
     * sharedSource observe one object.
     */
    val shareSource = MutableLiveData<Any?>()
    val shared: MutableLiveData<Any?> = shareSource
    val errorSource = MutableLiveData<Any?>()
    val error: MutableLiveData<Any?> = errorSource

    /** The join request's success goes out through the share source. */
    val sharedSource: MutableLiveData<Any?> get() = shareSource

    /** A failed request: the message, or the default network error. */
    fun showError(message: String? = null) = postError(message)
}
