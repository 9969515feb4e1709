package app.steps2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * The sensor that StepCountService listens to: the step counter, or the accelerometer on a device
 * without one (StepManager counts steps from either).
 */
class SensorHolder(context: Context) {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    // Null when the device has neither; registering a null sensor then returns false.
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        ?: sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
}
