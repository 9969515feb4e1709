package com.callenia.run2gather.service

import ads2.AppHelper
import analytics.NotificationHelper
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.api.AppSettingsApi
import app.steps2.BaseService
import app.steps2.DateChangeReceiver
import app.steps2.StepListener
import app.steps2.StepManager
import app.steps2.StepNotification
import app.steps2.registerSensorListener
import app.steps2.runBleJobLoop
import app.steps2.stepCountDelay
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.worker.KTWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Counts steps in the foreground: it shows the step notification, makes StepManager ready,
 * registers the step sensor (StepManager stores what it reports) and runs the BLE job every ten
 * minutes. ForegroundServiceController starts and stops it.
 */
@AndroidEntryPoint
class StepCountService : BaseService() {

    /** The repository; BaseService sets it before onCreate goes on. */
    @Inject
    @JvmField
    var adInfo: AppSettingsApi? = null

    @JvmField
    val tag = "appco.StepCountService"

    /** When the last step update came; StepListener sets it. */
    @JvmField
    var lastSoundMillis = 0L

    /** The count of the last step update; StepListener compares and sets it. */
    @JvmField
    var retryCount = 0

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val stepListener = StepListener(this, 0)
    private var stopSoundJob: Job? = null
    private var bleJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        Timber.tag(tag).i("onCreate()")

        val helper = NotificationHelper.getInstance(this).apply {
            createContentIntent(MainActivity::class.java)
        }
        helper.buildStepNotification(
            String.format(getString(R.string.service_initial_noti), adInfo?.getServiceNotiValue())
        )?.let { startForeground(StepNotification.ID, it) }

        StepManager.appContext = applicationContext
        val manager = StepManager.instance ?: StepManager().also { StepManager.instance = it }
        manager.checkSensors()
        manager.setListener(stepListener, tag)
        manager.running = true

        scope.launch { registerSensorListener() }
        DateChangeReceiver.register(this)
        startBleHandler2()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag(tag).i(
            "onStartCommand(${intent?.getStringExtra("reason")}, fromUi=${intent?.getBooleanExtra("fromUi", false)}"
                + ", serviceEnabled=${intent?.getBooleanExtra("serviceEnabled", false)})"
        )
        // Restarted by the system with a null intent after it was killed.
        return START_STICKY
    }

    override fun onDestroy() {
        Timber.tag(tag).i("onDestroy()")
        StepManager.instance?.let { manager ->
            manager.removeListener(stepListener, tag)
            manager.stopStep2()
        }
        AppHelper.unregisterDateReceiver(this)
        // Cancelling the scope also unregisters the sensor listener.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * The audio library that this sound belongs to is not in the tree; what stays is its timing:
     * started after a stored step section, stopped 25 s later unless started again first.
     */
    fun startSound2(reason: Int) {
        Timber.tag(tag).d("startSound($reason)")
        stopSoundJob = scope.launch { stepCountDelay() }
    }

    fun stopSound2(reason: Int) {
        Timber.tag(tag).d("stopSound($reason)")
    }

    fun cancelStopSoundJob() {
        stopSoundJob?.cancel()
        stopSoundJob = null
    }

    /** (Re)starts the BLE job loop; a running loop is cancelled first, so only one runs. */
    fun startBleHandler2() {
        bleJob?.cancel()
        bleJob = scope.launch { runBleJobLoop(this) }
    }

    /**
     * The beacon SDK that would broadcast the advertising id is not in the tree and no registry
     * serves it, so nothing is broadcast; the request is logged.
     */
    fun sendKtBleInfo3(adId: String, from: String) {
        Timber.tag(tag).d("[KT] sendKtBleInfo($from) $adId")
    }

    /** Without a stored advertising id the BLE work is left to KTWorker, which looks it up first. */
    fun startBleWork(context: Context, from: String, flag: Boolean) {
        Timber.tag(tag).d("[KT] startBleWork($from, $flag)")
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(KTWorker::class.java))
    }
}
