// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the row shown when a list has no ads; it fills span columns of the grid.
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListNoExist(private val span: Int) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun getSpanSize(spanCount: Int, position: Int): Int = span

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(android.R.id.text1)?.text = "참여 가능한 광고가 없습니다."
    }
}
