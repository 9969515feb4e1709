/*
 * Drives social log-in. It records a page view when created, posts the chosen provider and loading
 * changes to LiveData streams that LoginActivity observes, and launches the sign-in request as a
 * coroutine in the view model's own scope.
 */
package com.callenia.run2gather.ui.login

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.ui.LoginProvider
import app.ui.SnsLoginRequestTask
import app.permission3.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.model.SocialProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginViewModel @Inject constructor(repository: AppSettingsApi) : BaseViewModel(repository) {

    val mutableResult = MutableLiveData<OneShotEvent<Any>>()
    val result = mutableResult

    val mutableStatus = MutableLiveData<OneShotEvent<Any>>()
    val status = mutableStatus

    override fun getAppContext(): AppSettingsApi = repository

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not record a second page view.
        repository.sendPageView()
    }

    fun setLoginResult(provider: LoginProvider) {
        Timber.tag(TAG).i(provider.toString())
        // Uses setValue, so this must be called on the main thread.
        mutableResult.value = OneShotEvent(provider)
    }

    fun login(provider: SocialProvider, token: String?) {
        val uuid = repository.getUuid()
        val pushToken = repository.getPushToken()
        // The value passed as the request's os argument comes from getToken.
        val os = repository.getToken()

        Timber.tag(TAG).i(provider.toString())
        // A null token launches nothing. Otherwise the request gets this view model, the provider,
        // the token, the uuid, os, the push token and a null last argument.
        token?.let { viewModelScope.launch(block = SnsLoginRequestTask(this, provider, it, uuid, os, pushToken, null)) }
    }

    /**
     * A log-in request runs (show) or ended (!show): posted on the result stream, whose first
     * observer shows or hides LoginActivity's loading dialog under the from tag.
     */
    fun setLoading(from: String, show: Boolean) {
        postResult(from, show)
    }
}
