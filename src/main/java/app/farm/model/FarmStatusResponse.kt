package app.farm.model

import kotlinx.serialization.Serializable

/**
 * The member's farm: the [character] and its [cropLevel] with the experience toward the next
 * level, the seven-day attendance row ([attendances], [attendCount], [canAttend]) and what the
 * farm screen shows or hides.
 */
@Serializable
data class FarmStatusResponse(
    @JvmField val character: FarmCharacter? = null,
    @JvmField val cropLevel: Int = 0,
    @JvmField val currentExpPercent: Int = 0,
    @JvmField val currentExpProgress: Double = 0.0,
    @JvmField val attendances: List<FarmAttendance>? = null,
    @JvmField val attendCount: Int = 0,
    @JvmField val canAttend: Boolean = false,
    @JvmField val isAttendHidden: Boolean = false,
    @JvmField val isFriendHidden: Boolean = false,
    @JvmField val isEnableHarvest: Boolean = false,
    @JvmField val showHammer: Boolean = false,
    /** "Y" while bugs are on the farm (the guide shows the bug count). */
    @JvmField val bugsYn: String? = null,
    /** The member's coins, which the shop's buy button checks the price against. */
    @JvmField val totalCoin: Int = 0,
    /** "N" while the member may not use items (the use dialog refuses). */
    @JvmField val participationYn: String? = null,
    /** The characters to pick from, which the farm's page answers until one is picked. */
    @JvmField val characters: List<FarmCharacter>? = null,
    /** The water and fertilizer gathered from the missions, not yet given to the crop. */
    @JvmField val water: Int = 0,
    @JvmField val fertilizer: Int = 0,
)
