/*
 * Runs the startup screen. bindView sets up tracking, an analytics user property and three ad
 * SDKs, connects five event streams to SplashCallback, enqueues a user-info worker, and then
 * checks for phone permissions. If the permissions are already held, or are granted later through
 * the permission result callback, onSetupComplete decides whether to go on, and the login state
 * picks MAIN or LOGIN. navigateTo is the single exit. When BLE is enabled on API 31 and up, it may
 * stop to ask for Bluetooth permissions; otherwise it launches requestAppInfo for the chosen
 * destination in the ViewModel's scope.
 */
package com.callenia.run2gather.ui.splash

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import analytics.AnalyticsSdk
import analyticscore.AnalyticsUtils
import analyticscore.ErrorReporter
import analyticscore.ErrorTask
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.DialogViewModel
import com.callenia.run2gather.worker.UpdateUserInfoWorker
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import app.di.PermissionConstants
import dagger.hilt.android.AndroidEntryPoint
import data.Event
import app.api.EventObserver
import app.databinding.SplashBinding
import app.dialog.DialogType
import app.dialog.PermissionDialogFragment
import kotlinx.coroutines.launch
import app.logging.Logger
import app.offerwall.TrackerManager
import splash.BaseActivity
import app.splash.SplashCallback
import app.splash.SplashState
import app.splash.requestAppInfo
import utils.PermissionUtils

/** 스플래시 화면. 온보딩(권한 체크) + 초기화 + 로그인 분기를 담당합니다. */
@AndroidEntryPoint
class SplashActivity : BaseActivity<SplashBinding>() {

    /**
     * Both ViewModels are scoped to this activity and outlive configuration changes.
     * dialogViewModel's navigation events reach SplashCallback with index 4.
     */
    val viewModel: SplashViewModel by viewModels()
    val dialogViewModel: DialogViewModel by viewModels()

    /**
     * Reset to false on every bindView run.
     */
    var navigated = false

    /**
     * The Activity Result API requires callers to register before the activity is STARTED, so
     * registering during construction meets that rule.
     */
    init {
        // 권한 요청 결과 콜백
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults ->
            val allGranted = PermissionConstants.phonePermissionsCompat.all { permission ->
                grantResults[permission] == true
            }
            // allGranted is true only if every entry of phonePermissionsCompat maps to true in the
            // result; a permission missing from the map counts as denied.
            onPermissionResult(allGranted)
        }
    }


    // ══════════════════════════════════════════════════
    //  BaseActivity 추상 메서드 구현
    // ══════════════════════════════════════════════════

    override fun inflateBinding(inflater: LayoutInflater): SplashBinding =
        SplashBinding.inflate(inflater)

    /**
     * The order is: tracker singleton, analytics property, binding, ad SDKs, observers, worker,
     * and last the permission check. Each risky step sits in its own try, so one failing SDK does
     * not stop the steps after it.
     */
    override fun bindView(binding: SplashBinding) {
        Logger.tag(tag).debug("SplashActivity bindView ()")
        val context = ensureContext()
        // The manager is created only when none exists, so later bindView runs reuse the first
        // instance and its context.
        if (TrackerManager.instance == null) {
            val manager = TrackerManager()
            TrackerManager.context = context
            TrackerManager.instance = manager
        }
        // The operator value becomes the "activate" user property below, unless the client is null
        // or that name is filtered.
        val networkOperator = viewModel.repository.getNetworkOperator()

        try {
            try {
                if (AnalyticsSdk.client != null && !AnalyticsUtils.isFiltered("activate")) {
                    AnalyticsSdk.client?.setUserProperty("activate", networkOperator)
                }
            } catch (exception: RuntimeException) {
                // Handles a RuntimeException from setUserProperty.
                // removeCallbacksAndMessages(null) clears everything pending on the reporter's
                // handler, so this ErrorTask is the only queued work. The outer catch swallows any
                // failure of this reporting, so bindView always continues.
                try {
                    val reporter = ErrorReporter.getInstance(AnalyticsSdk.sdkContext, AnalyticsSdk.sdkConfig)
                    val handler = reporter.handler
                    if (handler != null) {
                        val task = ErrorTask(3, reporter, exception)
                        handler.removeCallbacksAndMessages(null)
                        handler.post(task)
                    }
                } catch (ignored: RuntimeException) {
                }
                AnalyticsUtils.reportError(exception)
            }
        } catch (ignored: Exception) {
        }

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this@SplashActivity


        try {
            // The consent and do-not-sell flags are set before initialize, so the SDK has them
            // when it starts.
            AppLovinPrivacySettings.setHasUserConsent(true, this)
            AppLovinPrivacySettings.setDoNotSell(true, this)

            val initialConfiguration = AppLovinSdkInitializationConfiguration.builder(
                resources.getString(R.string.applovin_sdk_key),
                this
            )
                .setMediationProvider("max")
                .build()

            val sdk = AppLovinSdk.getInstance(this)
            // The completion lambda is empty, so nothing here waits for AppLovin to finish
            // initializing.
            sdk.initialize(initialConfiguration) { }
        }catch (e: Exception){

        }

        try {
            // Each consent key is written through its own MetaData object and committed before
            // UnityAds.initialize runs. The listener callbacks are empty, so a failed Unity init
            // is ignored.
            val metaData = MetaData(this)
            metaData.set("privacy.consent", true)
            metaData.commit()

            val metaData1 = MetaData(this)
            metaData1.set("gdpr.consent", true)
            metaData1.commit()
            UnityAds.initialize(
                this,
                resources.getString(R.string.unity_ads_game_id),
                object : IUnityAdsInitializationListener {

                    override fun onInitializationComplete() {}

                    override fun onInitializationFailed(
                        unityAdsInitializationError: UnityAds.UnityAdsInitializationError?,
                        string: String?
                    ) {}
                })
        }catch (e: Exception){

        }

        try {
            MobileAds.initialize(this) { }
        }catch (e: Exception){

        }

        navigated = false


        // Each stream gets its own SplashCallback index, from 0 to 4. Because this activity is the
        // owner, LiveData delivers events only while it is started and removes the observers when
        // it is destroyed.
        viewModel.mutableNetworkCheck.observe(this@SplashActivity, EventObserver(
            SplashCallback(this, 0)
        ))
        viewModel.networkCheck.observe(this@SplashActivity, EventObserver(
            SplashCallback(this, 1)
        ))
        viewModel.adState.observe(this@SplashActivity, EventObserver(
            SplashCallback(this, 2)
        ))
        viewModel.update.observe(this@SplashActivity, EventObserver(
            SplashCallback(this, 3)
        ))
        dialogViewModel.navigationEventState.observe(this@SplashActivity, EventObserver(
            SplashCallback(this, 4)
        ))



        // enqueue is not unique, so each bindView run queues another one-time UpdateUserInfoWorker
        // request.
        WorkManager.getInstance(ensureContext())
            .enqueue(OneTimeWorkRequest.Builder(UpdateUserInfoWorker::class.java)
                .build())


        Logger.tag(tag).info(
            "requiredEnableCheck ${
                PermissionConstants.phonePermissionsCompat.contentToString()
            }"
        )


        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        ContextCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE)
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE)


        Logger.tag(tag).debug("SplashActivity checkAllPermission")
        // The spread operator passes the phonePermissions array as varargs. If any of them is
        // missing, the permission sheet is queued and navigation waits for onPermissionResult.
        if (!PermissionUtils.hasPermissions(this, *PermissionConstants.phonePermissions)) {
            Logger.tag(tag).info("SplashActivity show dialog fragment for setting")

            dialogManager.enqueueSheet(PermissionDialogFragment(DialogType.PERMISSION))

            dialogManager.dismissAll(true)
        } else {
            // Navigation happens only when onSetupComplete returns true; on false the screen stays
            // put.
            if (onSetupComplete()) {
                navigateNext(true)
            }
        }
    }

    override fun onSetupFailed() {}

    override fun onFinished(success: Boolean) {}


    /**
     * The success flag does not change the route; only isLoggedIn chooses between MAIN and LOGIN.
     */
    override fun navigateNext(success: Boolean) {
        Logger.tag(tag).debug("navigateCondition")

        if (viewModel.isLoggedIn()) {
           navigateTo(SplashState.MAIN)
        } else {
            navigateTo(SplashState.LOGIN)
        }
    }


    /**
     * Uses the same login branch as navigateNext.
     */
    override fun checkLoginAndNavigate() {
        if (viewModel.isLoggedIn()) {
            navigateTo(SplashState.MAIN)
        } else {
            navigateTo(SplashState.LOGIN)
        }
    }

    override fun onCleanup() {
    }

    /**
     * Granted follows the same path as the granted case in bindView: the onSetupComplete check
     * first, then login routing. Denied goes to showPermissionDenied.
     */
    override fun onPermissionResult(allGranted: Boolean) {
        Logger.tag(tag).debug("onPermissionResult ${allGranted}")
        if (allGranted) {
            if (onSetupComplete()) {
                if (viewModel.isLoggedIn()) {
                    navigateTo(SplashState.MAIN)
                } else {
                    navigateTo(SplashState.LOGIN)
                }
            }
        } else {
            showPermissionDenied()
        }
    }

    /** BLE 사용 시 BLE 권한을 확인한 뒤 목적지로 네비게이션합니다. */
    fun navigateTo(destination: SplashState) {


        // With BLE off, no Bluetooth check is made and app info is requested at once.
        if (viewModel.repository.isBleEnabled()) {
            var canNavigate = true

            // Bluetooth runtime permissions such as BLUETOOTH_ADVERTISE exist only from API 31, so
            // older devices skip straight to canNavigate = true.
            if (Build.VERSION.SDK_INT >= 31) {
                // app.currentActivity must not be null here, or the !! throws.
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    app.currentActivity!!, Manifest.permission.BLUETOOTH_ADVERTISE
                )

                Logger.tag(tag).debug(
                    "shouldShowRationale: ${shouldShowRationale} Permission.checkBLEPermission: ${Build.VERSION.SDK_INT}"
                )

                // Example on API 33 with BLE on and the permission never asked:
                // shouldShowRationale is false and hasPermissions is false, so the sheet is queued
                // and requestAppInfo is not called. If a rationale is due, navigation goes on even
                // without the permissions.
                if (!shouldShowRationale && !PermissionUtils.hasPermissions(this@SplashActivity, *PermissionConstants.bluetoothPermissions)) {

                    dialogManager.enqueueSheet(
                        PermissionDialogFragment(
                            DialogType.PERMISSION_BLE
                        )
                    )

                    dialogManager.dismissAll(true)
                    canNavigate = false
                }
            }

            if (canNavigate) {
                // viewModelScope cancels the request only when the ViewModel is cleared, not when
                // the activity is recreated.
                viewModel.viewModelScope.launch {
                    viewModel.requestAppInfo(destination)
                }
            }

        } else {
            viewModel.viewModelScope.launch {
                viewModel.requestAppInfo(destination)
            }
        }
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}
