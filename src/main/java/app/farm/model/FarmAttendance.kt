package app.farm.model

import kotlinx.serialization.Serializable

/**
 * One day of the farm's seven-day attendance row: the item it gives, [itemType] "W" (water) or
 * "F" (fertilizer), and how many ([amount]).
 */
@Serializable
data class FarmAttendance(
    @JvmField val itemType: String? = null,
    @JvmField val amount: Int = 0,
)
