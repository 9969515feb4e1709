package app.farm.model

import kotlinx.serialization.Serializable

/**
 * An item of the farm shop or of the member's farm storage. The shop and storage lists compare
 * items by [id], [count] and [itemName]; using an item sends its [category] and category values
 * (useFarmShopItem).
 */
@Serializable
data class FarmItem(
    @JvmField val id: Int = 0,
    @JvmField val itemName: String? = null,
    @JvmField val count: Int = 0,
    @JvmField val category: String? = null,
    @JvmField val categoryValue1: String? = null,
    @JvmField val categoryValue2: String? = null,
    /** The kind within [category] ("F" and "W" count differently in the storage list). */
    @JvmField val subCategory: String? = null,
    /** The shop row's name, price and discounted price. */
    @JvmField val shopName: String? = null,
    @JvmField val price: Int = 0,
    @JvmField val priceDiscount: Int = 0,
)
