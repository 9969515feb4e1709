package com.callenia.run2gather.ui.splash

import androidx.lifecycle.MutableLiveData
import analytics.AppUtils
import app.permission3.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.AppSettingsApi
import data.Event
import livedata.SharedFlows
import javax.inject.Inject
import app.logging.Logger

/**
 * 스플래시 ViewModel.
 *
 * 로그인 상태 확인과 업데이트 필요 여부 판단을 수행합니다.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    repository: AppSettingsApi,
) : BaseViewModel(repository) {




    /**
     * The public fields are the same MutableLiveData objects, so the activity writes networkCheck
     * directly.
     */
    internal val _networkCheck = MutableLiveData<Event<Any?>>()
    val networkCheck: MutableLiveData<Event<Any?>> = _networkCheck


    internal val _adState = MutableLiveData<Event<Any?>>()
    val adState: MutableLiveData<Event<Any?>> = _adState


    internal val _update = MutableLiveData<Event<Any?>>()
    val update: MutableLiveData<Event<Any?>> = _update


    /**
     * Created through SharedFlows and given its value once, in init.
     */
    @JvmField
    val imageUrl: MutableLiveData<String?> = SharedFlows.create<String?>()

    init {
        Logger.tag(tag).info("init ${repository.getUserKey()}")

        imageUrl.setValue("https://api.splash.example/api/util/file/display/id/84993")
    }



    /**
     * 로그인 여부를 확인합니다.
     *
     * @return 로그인 상태이면 true
     */
    fun isLoggedIn(): Boolean = repository.getMyInfo()?.loginInfo?.isRegistered ?: false

    /** The error stream of BaseViewModel; SplashActivity observes it first (SplashCallback 0). */
    val mutableNetworkCheck get() = errors

    /** Whether the server's app version asks for an update of this one (see isUpdateRequired). */
    fun isAboveThreshold(versionStr: Int): Boolean = isUpdateRequired(this, versionStr)

    override fun getAppContext(): AppSettingsApi = repository

    companion object {
        /** 전달된 버전이 현재 앱 버전보다 높으면 true */
        @JvmStatic
        fun isUpdateRequired(model: SplashViewModel, version: Int): Boolean {
            val currentVersion = AppUtils.getVersionCode()
            Logger.tag(model.tag).info("isUpdateRequired $version $currentVersion")
            // A version of 0 or below never counts as an update. With a current version of 10, 11
            // returns true, while 10 and 0 return false.
            return version > 0 && version > currentVersion
        }
    }
}
