package com.callenia.run2gather.service

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IdleModeReceiverTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The system's Doze broadcast reaches the manifest's receiver, which logs whether the device is idle. */
    @Test
    fun aDozeChangeIsLoggedWithTheIdleState() {
        val power = shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        // Robolectric's power manager sends ACTION_DEVICE_IDLE_MODE_CHANGED on each change, as the system does.
        power.setIsDeviceIdleMode(true)
        shadowOf(Looper.getMainLooper()).idle()
        power.setIsDeviceIdleMode(false)
        shadowOf(Looper.getMainLooper()).idle()

        val lines = ShadowLog.getLogsForTag("IdleModeReceiver").map { it.msg }
        assertEquals(listOf("IdleModeReceiver() idle : true", "IdleModeReceiver() idle : false"), lines)
    }
}
