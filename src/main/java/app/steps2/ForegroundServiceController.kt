package app.steps2

import ads2.AppHelper
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Starts and stops StepCountService. AppHelper.getStepCounter (reached through lock) creates the
 * single instance and sets context and intent, so it must run before either call below.
 */
class ForegroundServiceController {

    companion object {
        lateinit var context: Context
        lateinit var intent: Intent
        var instance: ForegroundServiceController? = null

        /** AppHelper holds getStepCounter and synchronizes on itself while creating the instance. */
        @JvmField
        val lock = AppHelper

        /**
         * reason says who asked (for the log). fromUi is true when an activity asks and false from
         * the boot receiver; serviceEnabled is the user's setting that MainActivity passes. Both go
         * to the service as extras with the reason.
         */
        fun startForegroundService2(reason: String, fromUi: Boolean, serviceEnabled: Boolean) {
            Timber.tag("appco.ForegroundServiceController").d("start $reason fromUi=$fromUi serviceEnabled=$serviceEnabled")
            intent.putExtra("reason", reason)
            intent.putExtra("fromUi", fromUi)
            intent.putExtra("serviceEnabled", serviceEnabled)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopForegroundService() {
            context.stopService(intent)
        }
    }
}
