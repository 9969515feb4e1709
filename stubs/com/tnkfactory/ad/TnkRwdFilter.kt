// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the categories and filters the offerwall offers.
package com.tnkfactory.ad

import com.tnkfactory.ad.rwd.data.view.CategorySet

class TnkRwdFilter {
    var categorySet: ArrayList<CategorySet>? = ArrayList()
}
