/*
 * Suspends the caller while registering a step sensor listener that is handed this call's
 * continuation. Nothing in this block resumes the continuation.
 */
package app.steps2

import android.hardware.SensorEventListener
import com.callenia.audio.util.ALog
import com.callenia.run2gather.service.StepCountService
import kotlinx.coroutines.suspendCancellableCoroutine

// Registers the step sensor listener; the listener is handed the continuation of this call.
internal suspend fun StepCountService.registerSensorListener() = suspendCancellableCoroutine<Unit> { cont ->
    val holder = SensorHolder(this)
    ALog.d(
        SensorHolder::class.java.simpleName,
        "[StepCounter] Registering sensor listener... ",
        true
    )
    val listener = lazy { StepSensorListener(holder, this, cont) }
    // Delay code 2 is SensorManager's SENSOR_DELAY_UI, and the boolean result is only logged.
    val registered = holder.sensorManager.registerListener(listener.value as SensorEventListener, holder.sensor, 2)
    ALog.d(
        SensorHolder::class.java.simpleName,
        "[StepCounter] Sensor listener registered: $registered",
        true
    )
}
