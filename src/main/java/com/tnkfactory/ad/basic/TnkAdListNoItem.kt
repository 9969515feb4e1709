/*
 * Groupie row that shows the given msg in its layout's text view and takes a fixed span of 12.
 */
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListNoItem(
    val msg: String,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_no_item
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The safe call skips setting the text when the layout has no view with this id.
        viewHolder.itemView.findViewById<TextView>(R.id.com_tnk_adlist_popular_script)?.run {
            text = msg
        }
    }
}
