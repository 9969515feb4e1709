/*
 * Serializable attendance slot whose JSON keys are set by @SerialName, with unset times defaulting
 * to "00:00".
 */
package app.data.model

import analytics.AppUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendEvent(
    @SerialName("attendance_info_id")
    val id: Int = 0,
    @SerialName("start_time")
    var startTime: String = "00:00",
    @SerialName("end_time")
    var endTime: String = "00:00",
    @SerialName("saving_time")
    var savingTime: String? = null,
    @SerialName("saving_point")
    @JvmField
    var savingPoint: Int = 0,
    @SerialName("max_pay_point")
    val maxPoint: Int = 0,
    @SerialName("title")
    @JvmField
    val name: String? = null
) : Comparable<AttendEvent> {

    override fun compareTo(other: AttendEvent): Int {
        // Both startTime strings go through AppUtils.timeStringToCalendar, and their Date values
        // are compared, so earlier start sorts first.
        val start1 = AppUtils.timeStringToCalendar(startTime)
        val start2 = AppUtils.timeStringToCalendar(other.startTime)

        return start1.time.compareTo(start2.time)
    }
}
