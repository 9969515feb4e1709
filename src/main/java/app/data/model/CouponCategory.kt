/*
 * Serializable coupon category sorted by its server-given display_sequence.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CouponCategory(
    @SerialName("category_id")
    val categoryId: Int = 0,
    @SerialName("brand_count")
    @JvmField
    val brandCount: Int = 0,
    @SerialName("display_sequence")
    val sequence: Int = 0,
    @JvmField
    val title: String = "",
    @SerialName("thumnail")
    @JvmField
    var thumbnail: String = "",
) : Comparable<CouponCategory> {
    /**
     * A lower sequence sorts first, and ties compare as 0.
     */
    override fun compareTo(other: CouponCategory): Int = this.sequence.compareTo(other.sequence)
}
