package detector

/**
 * One accelerometer sample. StepManager sets magnitude (the length of x, y, z) and converts
 * timestamp in place from sensor nanoseconds to wall-clock milliseconds.
 */
class AccelerationData {
    var x = 0f
    var y = 0f
    var z = 0f
    var timestamp = 0L
    var magnitude = 0.0

    override fun toString(): String =
        "AccelerationData(x=$x, y=$y, z=$z, timestamp=$timestamp, magnitude=$magnitude)"
}
