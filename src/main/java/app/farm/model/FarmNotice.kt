package app.farm.model

import kotlinx.serialization.Serializable

/**
 * A farm notice: [type] "I" (item), "A" (admin) or "F" (friend), with the [character], the
 * [itemType] and [amount] given, the [friendNickname] of a friend's notice, and the [title],
 * [content] and [date] of the detail.
 */
@Serializable
data class FarmNotice(
    @JvmField val type: String? = null,
    @JvmField val character: Int = 0,
    @JvmField val itemType: String? = null,
    @JvmField val amount: Int = 0,
    @JvmField val friendNickname: String? = null,
    @JvmField val message: String? = null,
    @JvmField val title: String? = null,
    @JvmField val content: String? = null,
    @JvmField val date: String? = null,
)
