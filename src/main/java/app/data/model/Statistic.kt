/*
 * Serializable daily activity record, ordered by its date value.
 */
package app.data.model

import analytics.AppUtils
import kotlinx.serialization.Serializable

@Serializable
data class Statistic(
    @JvmField
    val date: Long = 0,
    val duration: Int = 0,
    @JvmField
    val step: Int = 0,
    @JvmField
    var isSnapped: Boolean = false,
    val dateString: String = "",
    val uiDate: String = ""
) : Comparable<Statistic> {
    /**
     * Sorting is by the raw date Long, ascending.
     */
    override fun compareTo(other: Statistic): Int = date.compareTo(other.date)

    /**
     * The date is shown through AppUtils.formatDateTime rather than as a raw number, and the other
     * fields appear as stored.
     */
    override fun toString(): String =
        "Statistic(date=${AppUtils.formatDateTime(date)}, duration=$duration, step=$step, isSnapped=$isSnapped, dateString='$dateString', uiDate='$uiDate')"
}
