package detector

/** Told of each step found in the accelerometer samples; stepType 1 is slight, 2 medium, 3 heavy. */
interface StepCallback {
    fun onAccelerationStep2(stepType: Int)
}
