package app.steps2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/** Holds the context; looks up the step counter sensor when created. */
class StepSensorHolder(val context: Context) {
    init {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null on devices without a step counter.
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    }
}
