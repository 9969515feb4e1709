package app.steps2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Lets StepManager close the day at midnight even when no step arrives: StepCountService registers
 * it while it runs, and AppHelper.unregisterDateReceiver takes it off again.
 */
class DateChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_DATE_CHANGED) {
            StepManager.instance?.checkDateChange()
        }
    }

    companion object {
        /** AppHelper names this in its log. */
        val helper get() = this

        var instance: DateChangeReceiver? = null

        /** One registration at a time; a second call keeps the first receiver. */
        fun register(context: Context) {
            if (instance == null) {
                val receiver = DateChangeReceiver()
                ContextCompat.registerReceiver(context, receiver, IntentFilter(Intent.ACTION_DATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
                instance = receiver
            }
        }
    }
}
