// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// a curated group of ad rows; update sets the rows it shows, clear empties it.
package com.tnkfactory.ad.style

import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration

abstract class ITnkOffAdCuration {
    val rows = ArrayList<Any>()

    open fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {}

    /** Drops removed ads; false when nothing is left to show. */
    abstract fun onUpdate(): Boolean

    fun makeViewItem(tnkContext: TnkContext, adItem: AdListVo): ITnkOffAdItem =
        ITnkOffAdItem.newInstance(tnkContext, TnkAdConfig.getLayoutInfo(adItem.adType).viewClass, adItem)

    fun update(items: List<Any>) {
        rows.clear()
        rows.addAll(items)
    }

    fun clear() {
        rows.clear()
    }
}
