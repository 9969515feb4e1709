// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the kinds of list layout.
package com.tnkfactory.ad.rwd.data.layout

object TnkLayoutType {
    const val AD_LIST_CPS_NORMAL = 10
    const val AD_LIST_NEWS = 20
}
