package app.farm.model

import kotlinx.serialization.Serializable

/**
 * A farm character as the character list and the farm screen show it: its [name], the [crop] it
 * grows, its drawable [type] (1 or 2), whether it may be picked ([isEnable]) and whether it is the
 * picked one ([isSelect], changed in place by the list).
 */
@Serializable
data class FarmCharacter(
    @JvmField val id: Int = 0,
    @JvmField val name: String? = null,
    @JvmField val crop: String? = null,
    @JvmField val type: Int = 0,
    @JvmField val isEnable: Boolean = false,
    @JvmField var isSelect: Boolean = false,
)
