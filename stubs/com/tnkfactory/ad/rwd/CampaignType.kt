// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the campaign type names, fetched from a URL; the stand-in fetches nothing.
package com.tnkfactory.ad.rwd

import android.content.Context

object CampaignType {
    @JvmStatic
    fun updateCampaignType(context: Context, url: String) {}
}
