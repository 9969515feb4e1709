/*
 * Row that keeps all binding from TnkAdListBasicItem and only swaps in its own layout with a fixed
 * span of 12.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder

class TnkAdListNew : TnkAdListBasicItem() {
    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_new
    }
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
    }
}
