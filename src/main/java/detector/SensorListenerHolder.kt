package detector

/**
 * The accelerometer step detector's buffers: accelerations collects raw samples until StepManager
 * has enough to look for peaks, calculated holds them once their magnitude is known. Each step
 * found goes to callback.
 */
class SensorListenerHolder(@JvmField val callback: StepCallback) {
    val accelerations: MutableList<AccelerationData> = ArrayList()
    val calculated: MutableList<AccelerationData> = ArrayList()
}
