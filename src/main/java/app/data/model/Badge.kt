/*
 * Serializable badge model that sorts by registration time, oldest first.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    @JvmField
    val id: Int = 0,
    val type: String? = null,
    @JvmField
    val name: String? = null,
    val description: String? = null,
    @SerialName("accomplish_yn")
    val accomplishYn: String? = null,
    @SerialName("display_yn")
    @JvmField
    var displayYn: String? = null,
    val priority: Int = 0,
    @SerialName("reg_date")
    val regDate: Long = 0,
    val resourceId: Int = 0,

    @JvmField
    var badgeType: Int = 0,
    @JvmField
    var editShow: Boolean = false,
) : Comparable<Badge> {

    /**
     * Badges with equal regDate compare as 0, even if other fields differ.
     */
    override fun compareTo(other: Badge): Int = regDate.compareTo(other.regDate)
}
