// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// which item view each list layout uses. This stand-in shows every ad with the plain normal item.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.TnkAdListItemNormal

object TnkAdConfig {
    private val layoutConfig = TnkAdLayoutConfig()

    @JvmStatic
    fun getLayoutConfig(): TnkAdLayoutConfig = layoutConfig

    /** The item view for a layout type (TnkLayoutType); the same plain item for all of them. */
    @JvmStatic
    fun getLayoutInfo(layoutType: Int): TnkAdLayoutConfig.LayoutInfo = TnkAdLayoutConfig.LayoutInfo(TnkAdListItemNormal::class)
}
