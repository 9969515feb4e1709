// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// told what happens to a placement (an ad list embedded in the host's screen).
package com.tnkfactory.ad

interface PlacementEventListener {
    fun didAdDataLoaded(placementId: String, customData: String)

    fun didFailedToLoad(placementId: String)

    fun didAdItemClicked(appId: String, appName: String)

    fun didMoreLinkClicked()
}
