// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// what shows the offerwall list.
package com.tnkfactory.ad

import android.view.ViewGroup

interface TnkAdList {
    fun showListview(): ViewGroup

    fun showListview(appId: Long): ViewGroup
}
