package com.callenia.run2gather.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.R
import app.api.AppSettingsApi
import app.api.OneShotEvent
import kotlinx.coroutines.launch
import app.main.tasks.NavTarget
import app.main.tasks.loadUserState
import app.data.model.MyInfo
import app.data.model.Campaign
import app.data.model.PointResponse
import timber.log.Timber
import analytics.AppUtils
import app.permission3.BaseViewModel

/**
 * MainViewModel.kt — 메인 화면 (유저 정보, 화면 전환 이벤트, 하단 탭 선택, 툴바/하단 바 표시 상태)
 */
class MainViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    // ── LiveData ────────────────────────────────
    private val _navigation = MutableLiveData(OneShotEvent(NavTarget.NAV_HOME))
    /**
     * Because the initial value is a NAV_HOME event, the first observer is sent to the home tab.
     */
    val navigation: LiveData<OneShotEvent<NavTarget>> = _navigation

    private val _status = MutableLiveData<String>()
    val status: LiveData<String> = _status

    // 하단 탭에서 선택된 라디오 버튼 ID
    val selectedTab = MutableLiveData(R.id.radio_home)

    /** The same selection, as the main layout's bottom bar binds it. */
    @JvmField
    val selectedNavId: MutableLiveData<Int> = selectedTab

    /** The toolbar title of the screen on show; the main layout binds it. */
    @JvmField
    val title = MutableLiveData<String?>()

    /** Whether the screen on show hides the toolbar or the bottom bar (the layout shows them otherwise). */
    @JvmField
    val hideToolbar = MutableLiveData(false)

    @JvmField
    val hideNavigation = MutableLiveData(false)

    /** Whether the toolbar shows the back button for the screen on show. */
    private val _backVisible = MutableLiveData(false)
    val backVisible: LiveData<Boolean> = _backVisible

    /** True while a tab's request runs; the main screen shows its loading dialog. */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * There is no initial value, so this stays null until setHideMenu is called.
     */
    private val _hideMenu = MutableLiveData<OneShotEvent<Boolean>>()
    val hideMenu: LiveData<OneShotEvent<Boolean>> = _hideMenu

    private val _toolbarVisible = MutableLiveData(true)
    val toolbarVisible: LiveData<Boolean> = _toolbarVisible

    private val _bottomNavVisible = MutableLiveData(true)
    val bottomNavVisible: LiveData<Boolean> = _bottomNavVisible

    private val _userInfo = MutableLiveData<MyInfo?>()
    @JvmField
    val userInfo: LiveData<MyInfo?> = _userInfo

    private val _refreshEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val refreshEvent: LiveData<OneShotEvent<Boolean>> = _refreshEvent

    private val _toastEvent = MutableLiveData<OneShotEvent<String>>()
    val toastEvent: LiveData<OneShotEvent<String>> = _toastEvent

    private val _openWebEvent = MutableLiveData<OneShotEvent<String>>()
    val openWebEvent: LiveData<OneShotEvent<String>> = _openWebEvent

    private val _dialogEvent = MutableLiveData<OneShotEvent<String>>()
    val dialogEvent: LiveData<OneShotEvent<String>> = _dialogEvent

    private val _logoutEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val logoutEvent: LiveData<OneShotEvent<Boolean>> = _logoutEvent

    private val _finishEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val finishEvent: LiveData<OneShotEvent<Boolean>> = _finishEvent

    init {
        // The repository is initialized before loadUserInfo reads from it.
        repository.initialize()
        loadUserInfo()
    }

    // ── 지정된 화면으로 이동 이벤트 발행 ──
    fun navigate(nav: NavTarget) {
        Timber.tag(tag).i("navigate($nav)")
        // Each call wraps the target in a new event, so navigating to the same target twice is
        // delivered twice.
        _navigation.value = OneShotEvent(nav)
    }

    // ── 유저 정보를 비동기로 다시 로드 ──
    fun refresh() {
        Timber.tag(tag).i("refresh()")
        viewModelScope.launch {
            loadUserInfo()
        }
    }

    // 하단 탭의 선택 항목을 이동 대상에 맞게 업데이트.
    fun selectTab(nav: NavTarget) {
        Timber.tag(tag).v("selectTab($nav)")
        // DATA_MIGRATION also selects the event tab, and any other target leaves the current tab
        // unchanged.
        when (nav) {
            // 홈 탭 선택 (0)
            NavTarget.NAV_HOME -> { selectedTab.value = R.id.radio_home }
            // 도전 탭 선택 (1)
            NavTarget.NAV_CHALLENGE_LIST -> { selectedTab.value = R.id.radio_challenge }
            // 교환소 탭 선택 (2)
            NavTarget.NAV_SHOP -> { selectedTab.value = R.id.radio_shop }
            // 이벤트 탭 선택 (7)
            NavTarget.NAV_EVENT -> { selectedTab.value = R.id.radio_event }
            // 마당 탭 선택 (8)
            NavTarget.NAV_FARM -> { selectedTab.value = R.id.radio_farm }
            // (9): 이벤트 탭 선택
            NavTarget.NAV_MOVE_EVENT -> { selectedTab.value = R.id.radio_event }
            else -> { }
        }
    }

    /**
     * 저장된 유저 정보를 불러와 LiveData에 반영.
     */
    fun loadUserInfo() {
        val astInfo = repository.getUserInfo()
        // LiveData.value must be set on the main thread. The callers launch on viewModelScope,
        // which uses the main dispatcher.
        _userInfo.value = astInfo; Timber.tag(tag).i("userInfo: ${userInfo.value}")
    }

    // 필요한 최소 버전이 현재 앱 버전보다 높으면 업데이트 필요
    fun isUpdateRequired(minVersion: Int): Boolean {
        val currentVersion = AppUtils.getVersionCode()
        Timber.tag(tag).i("isUpdateRequired($minVersion)")
        // A minVersion of 0 or less means no requirement. For example, 120 against current 118
        // gives true, while 0 gives false.
        return minVersion > 0 && minVersion > currentVersion
    }

    fun setBottomNavVisible(value: Boolean) {
        _bottomNavVisible.value = value
        hideNavigation.value = !value
    }
    fun setHideMenu(value: Boolean) {
        // A new event is created on every call, so setting the same value twice still reaches
        // observers.
        _hideMenu.value = OneShotEvent(value)
    }
    fun setToolbarVisible(value: Boolean) {
        _toolbarVisible.value = value
        hideToolbar.value = !value
    }

    override fun getAppContext(): AppSettingsApi = repository

    /** The member's info as the tabs read it: the same stream as userInfo. */
    val myInfo: LiveData<MyInfo?> get() = userInfo

    fun setTitle(value: String?) {
        title.value = value
    }

    fun setBackVisible(value: Boolean) {
        _backVisible.value = value
    }

    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    // ── The names the tabs, dialogs and bindings use for the state above ──

    /** The member's points, read by the shop screens and their bindings under four names. */
    @JvmField val point = MutableLiveData<PointResponse?>()
    @JvmField val pointLive: MutableLiveData<PointResponse?> = point
    @JvmField val pointSource: MutableLiveData<PointResponse?> = point
    @JvmField val pointResponse: MutableLiveData<PointResponse?> = point
    val state: LiveData<PointResponse?> get() = point

    /** The partner campaigns that the event screens check a code against; empty until set. */
    val campaigns = MutableLiveData<List<Campaign>>()

    /** The banners that the home ad dialog pages through. */
    val bannerAlias = MutableLiveData<List<Any?>>()

    /** The roulette's player events. */
    val playerState = MutableLiveData<OneShotEvent<Boolean>>()

    /** True while a full-screen ad plays over the main screen. */
    @JvmField val isAdShowing = MutableLiveData(false)

    /** Home holds still while an ad plays (busy) and reloads when it is rewarded (refresh). */
    val homeBusy = MutableLiveData(false)
    val homeRefresh = MutableLiveData(false)

    fun setAdShowing(value: Boolean) { isAdShowing.value = value }
    fun setHomeBusy(value: Boolean) { homeBusy.value = value }
    fun setHomeRefresh(value: Boolean) { homeRefresh.value = value }

    /** Reloads the member's info and points from the server; a failure posts the network error. */
    suspend fun requestMyInfo() {
        try {
            point.value = repository.requestMyPoint()
            loadUserInfo()
        } catch (e: Exception) {
            Timber.tag(tag).w(e, "requestMyInfo()")
            postError()
        }
    }

    fun refreshUserInfo() = refresh()

    fun setNavTab(nav: NavTarget) = selectTab(nav)
    fun selectNav(nav: NavTarget) = selectTab(nav)
    fun setNavItem(nav: NavTarget) = selectTab(nav)
    fun setCurrentNav(nav: NavTarget) = selectTab(nav)
    fun moveTo(nav: NavTarget) = navigate(nav)

    fun showBackButton(value: Boolean) = setBackVisible(value)
    fun setBackButtonVisible(value: Boolean) = setBackVisible(value)
    fun setHeaderVisible(value: Boolean) = setToolbarVisible(value)
    /** Full screen hides the toolbar; the callers hide the bottom bar themselves. */
    fun setFullScreen(value: Boolean) = setToolbarVisible(!value)
    fun setMenuVisible(value: Boolean) = setHideMenu(!value)
    fun showBottomNav(value: Boolean) = setBottomNavVisible(value)
    fun showBottomMenu(value: Boolean) = setBottomNavVisible(value)
    fun setBottomVisible(value: Boolean) = setBottomNavVisible(value)
    fun setBottomBarVisible(value: Boolean) = setBottomNavVisible(value)
    fun setNavVisible(value: Boolean) = setBottomNavVisible(value)
    fun setNavigationVisible(value: Boolean) = setBottomNavVisible(value)
    var bottomMenuVisible: Boolean
        get() = bottomNavVisible.value == true
        set(value) = setBottomNavVisible(value)

    // ── What the main screen's tasks (app/main/tasks) read and publish ──

    /** The repository under the name the tasks call it by. */
    val settingsApi: AppSettingsApi get() = repository

    /**
     * The partner campaigns loadUserState loads, the same stream as [campaigns] (emptied first, so
     * each load reaches the observers). The server's list is untyped.
     */
    @Suppress("UNCHECKED_CAST")
    val loadingState: MutableLiveData<List<Any?>> get() = campaigns as MutableLiveData<List<Any?>>

    /** The campaigns as loaded, for the log. */
    val visibleCampaigns: LiveData<List<Campaign>> get() = campaigns

    /** A campaign whose status came back: its key, once the list is loaded again. */
    val keyEvent = MutableLiveData<OneShotEvent<String>>()

    /** The server's app version is newer than this one: the member must update. */
    val forceUpdate = MutableLiveData<OneShotEvent<Boolean>>()

    /** The server is under inspection: its notice. */
    val serverInspectionEvent = MutableLiveData<OneShotEvent<String>>()

    /** The session was kept alive and started again. */
    val sessionEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /** The campaigns are loaded again. */
    fun reloadData() {
        viewModelScope.launch { loadUserState() }
    }

    /** The server's app version against this one ([isUpdateRequired]). */
    fun isAppVersionOutdated(appVersion: Int): Boolean = isUpdateRequired(appVersion)

    /** A failed request: its message, or the network error without one. */
    fun reportError(message: String?) = postError(message)
}
