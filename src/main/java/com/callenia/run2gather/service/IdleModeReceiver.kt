/*
 * Logs, on each broadcast it receives, whether the device is in idle (Doze) mode, counting a
 * missing PowerManager as not idle.
 */
package com.callenia.run2gather.service

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import app.api.AppSettingsApi
import com.callenia.audio.util.ALog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.steps2.BaseReceiver

@AndroidEntryPoint
class IdleModeReceiver : BaseReceiver() {

    @Inject
    lateinit var repository: AppSettingsApi

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Any exception from the lookup or the logging is swallowed, so onReceive never fails from
        // this part.
        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            ALog.e(
                "IdleModeReceiver",
                "IdleModeReceiver() idle : " + (powerManager?.isDeviceIdleMode ?: false),
                true
            )
        } catch (ignore: Exception) {
            //do nothing
        }
    }
}
