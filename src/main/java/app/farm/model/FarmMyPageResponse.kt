package app.farm.model

import kotlinx.serialization.Serializable

/**
 * The farm's my page: the day the farm started ([startMonth], [startDay]), the totals gathered and
 * earned, and the [crops] and [animals] raised.
 */
@Serializable
data class FarmMyPageResponse(
    @JvmField val startMonth: Int = 0,
    @JvmField val startDay: Int = 0,
    @JvmField val totalCropCount: Int = 0,
    @JvmField val totalCoinCount: Int = 0,
    @JvmField val totalPointCount: Int = 0,
    @JvmField val crops: List<Crop>? = null,
    @JvmField val animals: List<Crop>? = null,
)
