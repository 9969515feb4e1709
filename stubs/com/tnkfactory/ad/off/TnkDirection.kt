// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// on which sides of its row an item sits, as bit flags.
package com.tnkfactory.ad.off

object TnkDirection {
    const val LEFT = 1
    const val BOTTOM = 2
}
