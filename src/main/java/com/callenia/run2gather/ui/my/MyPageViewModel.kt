package com.callenia.run2gather.ui.my

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import coroutines.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import logger.Logger2
import logging.LoggerFactory
import app.data.model.MyPageResponse
import app.data.model.UpdateMode
import app.mypage.MyPageMenu
import app.mypage.UpdateMyPageInfoCoroutine

class MyPageViewModel(repository: AppSettingsApi) : BaseViewModel(repository) {
    private val navigationSource = MutableLiveData<OneShotEvent<MyPageMenu>>()
    val navigation : LiveData<OneShotEvent<MyPageMenu>> get() = navigationSource

    val loadingSource = MutableLiveData<MyPageResponse?>()
    @JvmField val loading : MutableLiveData<MyPageResponse?> = loadingSource

    @JvmField val userSource = MutableLiveData<app.data.model.MyInfo?>()
    @JvmField val user: MutableLiveData<app.data.model.MyInfo?> = userSource

    @JvmField
    val profileSource = MutableLiveData<Any>()
    val profile : LiveData<Any> get() = profileSource

    /**
     * Starts as OneShotEvent(false), so the badge menu item stays hidden until a true event is
     * posted.
     */
    val permissionSource = MutableLiveData<OneShotEvent<Boolean>>(OneShotEvent(false))
    val permission : LiveData<OneShotEvent<Boolean>> get() = permissionSource

    private val messageSource = MutableLiveData<OneShotEvent<Boolean>>()
    val message : LiveData<OneShotEvent<Boolean>> get() = messageSource

    init {
        postMessage("")

        // user 값 불러오기
        userSource.value = repository.getUser()

        LoggerFactory.tag(tag)
        user.value.toString()
        Logger2.debug()
    }

    /**
     * Every call posts a fresh event, so navigating to the same menu twice emits twice. It must be
     * called on the main thread.
     */
    fun navigateTo(menu: MyPageMenu) {
        LoggerFactory.tag(tag)
        menu.toString()
        Logger2.debug()
        navigationSource.value = OneShotEvent(menu)
    }

    /** A screen of the my page changed what it shows (the panel settings post it after leaving the panel). */
    val refreshEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The panel join page (the my-info screen's panel setting action). */
    fun navigateToPanelJoin() = navigateTo(MyPageMenu.PANEL)

    /**
     * introduce is required, while activity, mode and uri may be null. All of them are passed
     * unchanged to UpdateMyPageInfoCoroutine.
     */
    fun updateProfile(activity: FragmentActivity?, mode: UpdateMode?, uri: Uri?, introduce: String) {
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            0,
            UpdateMyPageInfoCoroutine(mode, this, introduce, activity, uri, null),
            3
        )
    }

    override fun getAppContext(): AppSettingsApi =
        repository

    /** A failed my page request: the message, or the default network error with none. */
    fun postFailure(message: String? = null) = postError(message)

    /** The toolbar title the my page screens set: the messages the screen's toolbar shows. */
    fun setTitle(value: String?) {
        postMessage(value)
    }
}
