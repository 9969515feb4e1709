// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// one category of the offerwall and its filters.
package com.tnkfactory.ad.rwd.data.view

class CategorySet(val catId: Int, val catUrl: String?, val filterList: ArrayList<Filter>?)
