// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the SDK's saved settings, kept in memory here.
package com.tnkfactory.ad.rwd

import android.content.Context

object Settings {
    private val hiddenApps = HashSet<Long>()
    private var receiveAppId = 0L

    @JvmStatic
    fun addHiddenApp(context: Context, appId: Long) {
        hiddenApps.add(appId)
    }

    @JvmStatic
    fun clearHiddenApp(context: Context) {
        hiddenApps.clear()
    }

    @JvmStatic
    fun setReceiveAppId(context: Context, appId: Long) {
        receiveAppId = appId
    }
}
