// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// one filter of a category.
package com.tnkfactory.ad.rwd.data.view

class Filter(val filterId: Int, val filterNm: String)
