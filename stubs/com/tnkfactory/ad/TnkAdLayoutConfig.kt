// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the layouts of lists and placements.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.style.ITnkOffAdItem
import kotlin.reflect.KClass

class TnkAdLayoutConfig {
    private val placementAdConfig = TnkPlacementAdConfig()

    fun getPlacementAdConfig(): TnkPlacementAdConfig = placementAdConfig

    /** A placement's item view and the layout that holds its items. */
    class TnkPlacementAdListLayout(
        val name: String,
        val viewClass: KClass<out ITnkOffAdItem>,
        val viewLayout: KClass<out PlacementViewLayout>,
    )

    /** The item view of a list layout type. */
    class LayoutInfo(val viewClass: KClass<out ITnkOffAdItem>)
}
