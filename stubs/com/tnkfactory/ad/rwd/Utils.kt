// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// helpers of the ad lists.
package com.tnkfactory.ad.rwd

import android.content.Context
import com.tnkfactory.ad.off.data.AdListVo

object Utils {
    /** Whether the ad targets this user; the stand-in targets nobody out. */
    @JvmStatic
    fun checkTargeting(context: Context, adItem: AdListVo): Boolean = true
}
