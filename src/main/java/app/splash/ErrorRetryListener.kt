package app.splash

import com.callenia.run2gather.ui.splash.SplashActivity
import java.util.TimerTask

/**
 * The delayed move off the splash that SplashCallback schedules: target 0 opens the login screen,
 * any other value the main screen. The Timer runs this on its own thread, so the move is posted to
 * the main thread, and a splash that is already finishing moves nowhere.
 */
class ErrorRetryListener(
    private val activity: SplashActivity,
    private val target: Int,
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            when (target) {
                // Login clears the task, so the splash is not left under it.
                0 -> activity.uiActivityManager.s(true)
                else -> activity.uiActivityManager.t(null)
            }
            activity.finish()
        }
    }
}
