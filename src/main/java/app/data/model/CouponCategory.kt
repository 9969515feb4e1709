package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CouponCategory(
    val categoryId: Int = 0,
    val brandCount: Int = 0,
    val sequence: Int = 0,
    val title: String = "",
    var thumbnail: String = "",
) : Comparable<CouponCategory> {
    /**
     * Sorts by sequence, not categoryId; equal sequence values compare as zero.
     */
    override fun compareTo(other: CouponCategory): Int = this.sequence.compareTo(other.sequence)
}
