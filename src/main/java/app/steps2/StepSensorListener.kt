package app.steps2

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.callenia.run2gather.service.StepCountService
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

/**
 * The listener that registerSensorListener registers. It passes every event to StepManager, which
 * counts and stores the steps. It never resumes the registering call: the listener stays registered
 * until that call is cancelled (the service's scope ends), and is unregistered then.
 */
internal class StepSensorListener(
    private val holder: SensorHolder,
    private val service: StepCountService,
    continuation: CancellableContinuation<Unit>,
) : SensorEventListener {

    init {
        continuation.invokeOnCancellation {
            Timber.tag(service.tag).d("[StepCounter] Unregistering sensor listener")
            holder.sensorManager.unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        StepManager.instance?.onSensorChanged(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
