package app.farm.model

import kotlinx.serialization.Serializable

/**
 * The farm missions of the day: for each, how often it was done and the day's limit; and whether
 * the invite and roulette missions lead to the friend and roulette screens.
 */
@Serializable
data class FarmMissionResponse(
    @JvmField val waterAdvertiseCount: Int = 0,
    @JvmField val waterAdvertiseCountLimit: Int = 0,
    @JvmField val waterStep1000Count: Int = 0,
    @JvmField val waterStep1000CountLimit: Int = 0,
    @JvmField val waterStep5000Count: Int = 0,
    @JvmField val waterStep5000CountLimit: Int = 0,
    @JvmField val todayMissionCount: Int = 0,
    @JvmField val todayMissionCountLimit: Int = 0,
    @JvmField val missionPlusCount: Int = 0,
    @JvmField val missionPlusCountLimit: Int = 0,
    @JvmField val rouletteCount: Int = 0,
    @JvmField val rouletteCountLimit: Int = 0,
    @JvmField val inviteFriendCount: Int = 0,
    @JvmField val inviteFriendCountLimit: Int = 0,
    @JvmField val moveToFriend: Boolean = false,
    @JvmField val moveToRoulette: Boolean = false,
)
