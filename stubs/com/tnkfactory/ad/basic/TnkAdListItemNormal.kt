// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the plain ad row, on the platform's two-line list item.
package com.tnkfactory.ad.basic

class TnkAdListItemNormal : TnkAdListBasicItem() {
    override fun getLayout(): Int = android.R.layout.simple_list_item_2
}
