/*
 * Runs a foreground service for one game: onCreate shows the start notification, and each start
 * command works out the game id before acting on it. The id comes from the start intent and is
 * saved to Prefs, or is read back from Prefs when the intent is null. A zero id only posts an
 * error notification. Otherwise the service either reloads the game state in the background or
 * polls the saved game count, stopping itself once that count reaches 100000.
 */
package com.callenia.run2gather.service

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import analytics.NotificationHelper
import app.api.AppSettingsApi
import com.callenia.audio.util.ALog
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import handler.LooperHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.model.Benefit
import app.steps2.BaseService
import app.steps2.GameStateReloadJob
import app.steps2.TopicLog
import storage.Prefs
import timber.log.Timber

@AndroidEntryPoint
class GameTestService : BaseService() {

    @Inject
    lateinit var repository: AppSettingsApi

    private val logTag = "appco.GameTestService"
    private val handler = LooperHandler(Looper.getMainLooper())
    private lateinit var notificationHelper: NotificationHelper

    /**
     * Zero means no valid game; onStartCommand posts the error notification and does nothing else.
     */
    private var gameId = 0
    private var gameCount = 0
    private var benefit: Benefit? = null

    override fun onCreate() {
        super.onCreate()
        Timber.tag(logTag).i("onCreate()" + repository.getMyInfo())
        ALog.e("GameTestService", "onCreate() StepCountService", true)

        // The companion's lateinit topicLog is set only here, so reading GameTestService.topicLog
        // before any onCreate throws.
        topicLog = TopicLog(applicationContext, false)

        notificationHelper = NotificationHelper.getInstance(this).apply {
            createContentIntent(MainActivity::class.java)
        }

        val notification = notificationHelper.buildStepNotification(
            String.format(getString(R.string.service_initial_noti), repository.getServiceNotiValue())
        )
        // Notification id 2 is shared with the error notification in onStartCommand; when the
        // helper returns null, startForeground is not called.
        notification?.let { startForeground(2, it) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            gameId = it.getIntExtra("gameId", 0)
            Prefs.getInstance().putInt(gameId, "gameId")
        } ?: run {
            gameId = Prefs.getInstance().preferences.getInt("gameId", 0)
        }

        if (gameId == 0) {
            val helper = NotificationHelper.getInstance(applicationContext)
            // Posting under id 2 replaces the content of the foreground notification with the
            // Korean game ID error text.
            helper.buildStepNotification("게임 ID 에러")?.apply {
                helper.postNotification(2, this)
            }
        } else {
            if (benefit == null) {
                // The reload runs on the IO dispatcher in a scope not tied to the service, so
                // onStartCommand returns without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    GameStateReloadJob(
                        this@GameTestService
                    ).loadGameState()
                }
            } else {
                checkGameCount()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun checkGameCount() {
        gameCount = Prefs.getInstance().preferences.getInt("gameCount", 0)
        Timber.tag(logTag).e("[checkGameCount] gameCount=${gameCount}")

        // The count is re-read from Prefs on every pass: while it is below 100000 the check
        // reschedules itself 300 ms later on the main looper; at 100000 or more the count is saved
        // back as 0 and the service stops.
        if (gameCount < 100000) {
            Handler(Looper.getMainLooper()).postDelayed({
                checkGameCount()
            }, 300)
        } else {
            gameCount = 0
            Prefs.getInstance().putInt(gameCount, "gameCount")
            stopSelf()
        }
    }

    companion object {
        lateinit var topicLog: TopicLog
    }
}
