package com.callenia.run2gather.ui.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ads2.AppHelper
import app.main.tasks.MainBaseActivity
import com.callenia.audio.util.ALog
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.DialogViewModel
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.permission2.MultiplePermissionRequest
import app.api.EventObserver
import app.databinding.MainBinding as ActivityMainBinding
import utils.PermissionUtils
import app.home.HomeFragment
import kotlinx.coroutines.launch
import app.offerwall.TrackerManager
import app.di.PermissionConstants
import app.steps2.ForegroundServiceController
import app.steps2.StepSensorHolder
import timber.log.Timber
import analytics.AppUtils
import app.main.tasks.MainNavigationHandler
import app.main.tasks.loadAppInfo
import app.dialog.CommonDialog
import app.dialog.DialogType

/**
 * ============================================
 * 메인 액티비티 (MainActivity)
 * ============================================
 *
 * 툴바 메뉴(랭킹/마이페이지/공지)와 화면 전환 이벤트를 처리하고,
 * 권한 결과에 따라 걸음 서비스를 시작하며 걸음 센서 사용 가능 여부를 확인한다.
 */
class MainActivity : MainBaseActivity() {

    // 걸음 센서 관련 객체. API 26 이상에서만 생성.
    var stepSensorHolder: StepSensorHolder? = null

    // MainViewModel: 네비게이션 상태, 유저 정보 등 관리.
    val mainViewModel: MainViewModel by viewModels()
    // DialogViewModel: 다이얼로그에서 발생한 화면 전환 이벤트.
    val dialogViewModel: DialogViewModel by viewModels()
    // HomeViewModel: 홈 화면에서 발생한 화면 전환 이벤트.
    val homeViewModel: HomeViewModel by viewModels()

    /**
     * The launcher's result is ignored, so the step service is started whether or not the
     * notification permission was granted.
     */
    private val resultLauncher = registerForActivityResult(MultiplePermissionRequest()) {
        onPermissionNotificationResult()
    }

    /**
     * 걸음 서비스를 시작한다. reason은 로그에 남길 호출 위치.
     */
    private fun startStepService(reason: String) {
        // The enabled flag is read from the repository on every call, so a setting changed since
        // the last start is used by this one.
        ForegroundServiceController.lock.getStepCounter(applicationContext)
        val enabled = mainViewModel.repository.isServiceEnabled()
        // The reason is put inside the log label so each start can be traced to its caller.
        ForegroundServiceController.startForegroundService2("MainActivity startService($reason)", true, enabled)
    }

    override fun onPermissionNotificationResult() {
        startStepService("onPermissionNotificationResult")
    }

    override fun onPermissionRecordResult(granted: Boolean) {

        Timber.tag(tag).d("onPermissionRecordResult($granted)")

        if (granted == false) {
            onPermissionRecordDenied()
        } else {
            // 권한 허용을 홈 화면에 알린다. 실패해도 서비스 시작은 계속한다.
            try {
                (currentFragment as HomeFragment?)?.onRecordPermissionGranted()
            } catch (e: Exception) { }

            // This runs even if notifying HomeFragment threw, because that exception is caught
            // above.
            startStepService("onPermissionRecordResult")
        }
    }

    override fun onPermissionLocationResult(granted: Boolean) {}

    override fun onPermissionSettingsResult() {
        TODO("Not yet implemented")
    }

    override fun onPermissionActivityRecognitionResult(granted: Boolean) {}

    /**
     * 툴바 메뉴 생성: Ranking / User / Notice 아이콘 추가.
     * 메뉴 숨김 값이 있으면 세 아이콘의 표시 여부를 그 반대로 설정.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        // This reads the event's content directly rather than through EventObserver, so every
        // rebuild of the menu applies the latest flag.
        val badgeResponse = mainViewModel.hideMenu.value
        // Before the first setHideMenu call this is null, and the three icons keep the visibility
        // set in the menu XML.
        if (badgeResponse != null) {
            val isFitAdultVerified = badgeResponse.content
            if (menu != null) {
                menu.findItem(R.id.btn_toolbar_ranking).isVisible = !isFitAdultVerified
                menu.findItem(R.id.btn_toolbar_user).isVisible = !isFitAdultVerified
                menu.findItem(R.id.btn_toolbar_notice).isVisible = !isFitAdultVerified
            }
        }
        return true
    }

    /**
     * 메뉴 아이템 클릭 핸들러.
     * 각 버튼별로 이벤트 전송 + 해당 화면으로 이동.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.tag(tag).d("onOptionsItemSelected($item)")

        when (item.itemId) {

            R.id.btn_toolbar_ranking -> {
                val challengeResponse = mainViewModel.userInfo.value
                val astInfo = challengeResponse?.loginInfo
                // The userId is null until userInfo has loaded, and the event is still logged
                // without it.
                AppUtils.logEvent("run2gather_nav_ranking", astInfo?.memberId)

                uiActivityManager.w()
                return true
            }

            R.id.btn_toolbar_user -> {
                val challengeResponse = mainViewModel.userInfo.value
                val astInfo = challengeResponse?.loginInfo
                AppUtils.logEvent("run2gather_nav_my_page", astInfo?.memberId)
                uiActivityManager.u(null)
                return true
            }

            R.id.btn_toolbar_notice -> {
                val challengeResponse = mainViewModel.userInfo.value
                val astInfo = challengeResponse?.loginInfo
                AppUtils.logEvent("run2gather_nav_notice", astInfo?.memberId)
                uiActivityManager.v(null, null)
                return true
            }
        }
        // Other item ids, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 메뉴 아이템의 액션 뷰에 클릭 리스너 설정.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // A menu is required here; a null menu throws NullPointerException.
        menu!!
        val menu1 = menu.findItem(R.id.btn_toolbar_ranking)
        // Taps on an item's action view do not reach onOptionsItemSelected by themselves, so each
        // of the three views forwards its clicks there by hand.
        val view = menu1.actionView as LinearLayout?
        view!!.setOnClickListener {
            onOptionsItemSelected(menu1)
        }
        val menu2 = menu.findItem(R.id.btn_toolbar_user)
        val view2 = menu2.actionView as LinearLayout?
        view2!!.setOnClickListener {
            onOptionsItemSelected(menu2)
        }
        val menu3 = menu.findItem(R.id.btn_toolbar_notice)
        val view3 = menu3.actionView as LinearLayout?
        view3!!.setOnClickListener {
            onOptionsItemSelected(menu3)
        }
        val imgNotice: ImageView = menu3.actionView!!.findViewById(R.id.img_toolbar_notice)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * onResume: 앱이 사용자에게 보일 때 호출 (백그라운드에서 복귀 시).
     * 1. 저장된 시(hour)가 바뀌었으면 홈 화면의 두 번째 페이지로 이동
     * 2. 광고 로드
     * 3. 마지막 갱신 이후 1분 이상 지났으면 유저 정보 갱신
     * 4. 로그인 상태면 유저 정보 갱신
     */
    override fun onResume() {
        super.onResume()
        ALog.e("MainActivity", "onResume() ${mainViewModel.userInfo.value}", true)

        val navs = currentFragment
        // The hour check runs only when no fragment is shown yet or the home screen is shown.
        if (navs == null || navs is HomeFragment) {
            val homeFragma = mainViewModel.repository.getLastHour()
            // This is the UTC hour, not the local hour. For example, 1,700,000,000,000 ms is
            // 472,222 whole hours, and 472,222 % 24 = 22.
            val currentHour = (System.currentTimeMillis() / 1000) / 60 / 60 % 24
            Timber.tag(tag).d("currentHour: $currentHour")

            // The pager moves to page 1 only when the stored hour differs from the current one,
            // and the new hour is saved first.
            if (currentHour.toInt() != homeFragma) {
                mainViewModel.repository.saveCurrentHour()

                // When no fragment is shown yet, the cast gives null and no page change happens.
                val homeFragment = navs as? HomeFragment
                homeFragment?.getPager()?.setCurrentItem(1, true)
            }
        }

        val ap = AppHelper
        // The ad is created with "none" while no user info is loaded.
        val userInfo = mainViewModel.userInfo.value?.loginInfo?.memberId ?: "none"
        val adInfo = ap.create(this, userInfo)
        adInfo.load()

        // Both times are cut to whole minutes, so the check compares minute buckets rather than
        // elapsed time. For example, a last refresh at 12:00:59 and a resume at 12:01:00 counts as
        // a new minute.
        val lmd = mainViewModel.repository.getLastRefreshTime() / 1000 / 60
        val cmd = System.currentTimeMillis() / 1000 / 60

        Timber.tag(tag).d("now: ${System.currentTimeMillis()}")

        if (cmd > lmd) {
            // The refresh time is saved before the load is launched.
            mainViewModel.repository.saveRefreshTime()
            val model = mainViewModel
            model.viewModelScope.launch {
                model.loadUserInfo()
            }
        }

        // 로그인 상태 확인 후 필요시 갱신
        val viewModel = mainViewModel
        Timber.tag(viewModel.tag).i("checkLogin")
        val repository = viewModel.repository
        // When logged in, user info is loaded again here, even if the minute check above already
        // launched a load.
        if (!repository.isLoggedIn()) {
            Timber.tag(viewModel.tag).w("not logged in")
            Timber.tag(viewModel.tag).w("loginInfo: ${repository.getLoginInfo()}")
        } else {
            viewModel.viewModelScope.launch {
                viewModel.loadUserInfo()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding {

        return ActivityMainBinding.inflate(inflater)
    }

    override fun initViews(binding: ViewDataBinding) {

        // This cast relies on inflateBinding returning an ActivityMainBinding.
        val navLogActive = binding as ActivityMainBinding

        // TrackerManager 인스턴스가 없으면 생성한 뒤 시작한다.
        if (TrackerManager.instance == null) {
            val trackerImpl = TrackerManager()
            // The activity is set only when the shared instance is first created. A later initView
            // with an existing instance keeps the earlier one, held as its application context.
            TrackerManager.activity = this
            TrackerManager.instance = trackerImpl
        }

        (TrackerManager.instance as TrackerManager).start()

        val stt = mainViewModel.repository
        // The repository is set before any observer below can fire.
        setRepository(stt)

        navLogActive.lifecycleOwner = this
        navLogActive.viewModel = mainViewModel

        setSupportActionBar(navLogActive.toolbar)
        navLogActive.toolbar.setNavigationOnClickListener { super.onBackPressed() }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        // LiveData 구독
        mainViewModel.navigation.observe(this, EventObserver(MainNavigationHandler(this, 0)))

        mainViewModel.loading.observe(this) {
            showLoading(it)
        }

        // Each hideMenu change rebuilds the menu, which runs onCreateOptionsMenu again.
        mainViewModel.hideMenu.observe(this) {
            invalidateOptionsMenu()
        }

        // Dialog and home navigation go through mainViewModel.navigate, which republishes to
        // navigation and so to selectTab.
        dialogViewModel.navigation.observe(this, EventObserver(MainNavigationHandler(this, 1)))

        @Suppress("UNCHECKED_CAST") (homeViewModel.navigationTarget as androidx.lifecycle.LiveData<app.api.OneShotEvent<Any>>).observe(this, EventObserver(MainNavigationHandler(this, 0)))

        mainViewModel.toastEvent.observe(this, EventObserver { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })

        mainViewModel.openWebEvent.observe(this, EventObserver { url ->
            uiActivityManager.x(url)
        })

        mainViewModel.dialogEvent.observe(this, EventObserver { message ->
            showMessage(message)
        })

        // The app's state on the server, asked each time the main screen opens: an inspection
        // notice (answered in MainNavigationHandler's SERVER_INSPECTION) or a required update.
        mainViewModel.serverInspectionEvent.observe(this, EventObserver { showServerInspection(it) })
        mainViewModel.forceUpdate.observe(this, EventObserver { if (it) showUpdateDialog() })
        lifecycleScope.launch { mainViewModel.loadAppInfo() }
        // The ad mediation list, which the ad sessions read from the settings (ApiCoroutineService.warmUp).
        lifecycleScope.launch { runCatching { mainViewModel.settingsApi.warmUp() } }

        val sdkInt = Build.VERSION.SDK_INT
        // From API 33, the service starts here only if notifications are enabled. Otherwise the
        // notification request is made only while the storage permissions are missing. If they are
        // all held, neither a request nor a start happens here.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {

            val notificationManager = NotificationManagerCompat.from(app)
            if (notificationManager.areNotificationsEnabled()) {

                startStepService("checkAndroid13")
            } else {

                val storagePerms = PermissionConstants.storagePermissions
                val bv = PermissionUtils.hasPermissions(this, *storagePerms)

                if (!bv) {

                    Timber.tag(tag).i("request notification permission")
                    lifecycleScope.launch {
                        requestNotificationPermission()
                    }
                }
            }
        } else {

            // Below API 33 no notification permission is needed, so the service starts directly.
            startStepService("init")
        }

        // The holder is created once per activity, and only on API 26 or higher.
        if (sdkInt >= Build.VERSION_CODES.O && stepSensorHolder == null) {
            stepSensorHolder = StepSensorHolder(this)
        }

        // -------------------------------------------------------------------------
        // Step Sensor Check
        // -------------------------------------------------------------------------
        // API 29 이상은 ACTIVITY_RECOGNITION 권한이 있어야 걸음 센서를 사용할 수 있다.
        val check = if (sdkInt > Build.VERSION_CODES.P) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") == 0
        } else {
            // Android 9 이하: 권한 불필요
            true
        }

        var result = false

        // Without the permission, result stays false, so the toast below also shows for a missing
        // permission and not only for missing hardware.
        if (check) {

            val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val stepsome = packageManager.hasSystemFeature("android.hardware.sensor.stepcounter")
            Timber.tag(AppUtils.TAG).v("step counter feature: %s", stepsome)
            val stepok = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
            Timber.tag(AppUtils.TAG).v("step counter sensor: $stepok")
            // Both the declared system feature and an actual sensor object are required.
            result = stepsome && stepok
        }

        if (!result) {
            Timber.tag(tag).w("step counter sensor unavailable")
            Toast.makeText(
                this,
                "걷기 센서를 사용할 수 없습니다. 권한 또는 기기 센서를 확인해보세요. 가속도 센서로 걸음 측정을 시도합니다.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDataChanged() {
        // HomeFragment가 현재 화면일 때만 갱신
        val fg = currentFragment
        if (fg != null && fg is HomeFragment) {
            fg.refresh()
        }
    }

    override fun initData() {}

    /** The "retry" of the permission error dialog: asks for the notification permission again. */
    fun showPermissionFlow() {
        lifecycleScope.launch {
            requestNotificationPermission()
        }
    }

    /** The "go on" of the server inspection notice: the main screen reloads the member's info. */
    fun startMainFlow() {
        refresh()
    }

    /** The server's inspection notice: confirm (RIGHT) goes on, close (LEFT) leaves the app. */
    fun showServerInspection(message: String) {
        dialogManager.enqueueFragment(
            CommonDialog(
                type = DialogType.SERVER_INSPECTION,
                message = message,
                positiveText = getString(R.string.action_confirm),
                negativeText = getString(R.string.action_close)
            )
        )
        dialogManager.dismissAll(true)
    }

    /** Reloads the member's info shown on the main screen. */
    fun refresh() {
        mainViewModel.refresh()
    }

    /** Opens my page; a message from the sign-in that led here is shown first. */
    fun openMyPage(message: String?) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        uiActivityManager.u(null)
    }

    /** Opens the login screen; clearTask leaves it the only screen. */
    fun openLogin(message: String?, clearTask: Boolean) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        uiActivityManager.s(clearTask)
    }

    /** Opens the in-app web page. */
    fun openWebPage(url: String) {
        uiActivityManager.x(url)
    }

    companion object {
        /** Read by the navigator and the event-tab task before they use this class. */
        const val INITIAL_STATE = 0
        const val DEFAULT_TAB = 0

        /** The toolbar's navigation button: back, as the system back does. */
        @JvmStatic
        fun handleClick(activity: MainActivity) {
            activity.onBackPressed()
        }
    }
}
