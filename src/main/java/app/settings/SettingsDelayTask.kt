/*
 * Runs on a Timer thread after a settings confirmation. If the owner still has an app context, it
 * releases the network monitor config for the application context, marks NetworkMonitorProvider
 * active, calls getStepCounter on the service lock and stops the foreground service.
 */
package app.settings

import ads2.NetworkMonitorProvider
import app.steps2.ForegroundServiceController
import app.steps2.StepManager
import com.callenia.run2gather.ui.my.MyPageActivity
import java.util.TimerTask

class SettingsDelayTask(val owner: SettingsFragment, val type: Int) : TimerTask() {
    override fun run() {
        val serviceLock = ForegroundServiceController.lock
        val monitor = StepManager.networkMonitor
        owner.appContext?.let {
            val context = it.applicationContext
            val sdkConfig = monitor.get(context)
            sdkConfig.release()
            NetworkMonitorProvider.setActive(true)
            serviceLock.getStepCounter(it)
            ForegroundServiceController.stopForegroundService()
        }

        // Skips the UI update when the fragment has no activity or its activity is not a
        // MyPageActivity; otherwise the update is posted to the UI thread.
        val activity = owner.activity as? MyPageActivity ?: return
        activity.runOnUiThread { activity.uiActivityManager.update(true) }
    }
}
