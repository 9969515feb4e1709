package app.data.model

import analytics.AppUtils
import kotlinx.serialization.Serializable

@Serializable
data class AttendEvent(
    val id: Int = 0,
    var startTime: String = "00:00",
    var endTime: String = "00:00",
    var savingTime: String? = null,
    var savingPoint: Int = 0,
    val maxPoint: Int = 0,
    val name: String? = null
) : Comparable<AttendEvent> {

    /**
     * Orders events by start time only; endTime, id and points never affect the order.
     */
    override fun compareTo(other: AttendEvent): Int {
        val start1 = AppUtils.timeStringToCalendar(startTime)
        val start2 = AppUtils.timeStringToCalendar(other.startTime)

        // Both start times go through the same conversion, so only their relative order matters.
        return start1.time.compareTo(start2.time)
    }
}
