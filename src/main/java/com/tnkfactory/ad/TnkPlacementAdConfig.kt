/*
 * Keeps a mutable map from placement name to ad list layout, seeded at construction with one
 * "test" entry.
 */
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementFeedViewLayout
import com.tnkfactory.ad.basic.TnkAdListItemNormal

import java.util.HashMap

class TnkPlacementAdConfig() {
    /**
     * placement 이름별 광고 리스트 레이아웃
     * @property placementLayout HashMap<String, TnkPlacementAdListLayout>
     */
    var placementLayout: HashMap<String, TnkAdLayoutConfig.TnkPlacementAdListLayout> = HashMap()

    init {
        // The key repeats the layout's first argument; callers may replace this entry or the whole
        // map, since both are mutable.
        placementLayout["test"] = TnkAdLayoutConfig.TnkPlacementAdListLayout(
            "test",
            TnkAdListItemNormal::class,
            PlacementFeedViewLayout::class
        )
    }
}
