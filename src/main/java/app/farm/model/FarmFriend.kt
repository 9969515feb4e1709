package app.farm.model

import kotlinx.serialization.Serializable

/**
 * A friend's farm as the farm friend list shows it: the friend's [nickname] and character, and
 * whether the member may water it today ([enableWater]) or has reached the day's watering limit
 * ([waterLimited]). Sent whole by updateFarmFriend.
 */
@Serializable
data class FarmFriend(
    @JvmField val nickname: String? = null,
    @JvmField val characterId: Int = 0,
    @JvmField val enableWater: Boolean = false,
    @JvmField val waterLimited: Boolean = false,
)
