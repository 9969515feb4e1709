/*
 * Groupie item that inflates the secondary curation divider layout, binds no data and always
 * reports a span size of 12 whatever the grid's span count.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * 큐레이션 보조 구분선 아이템
 */
class TnkAdCurationSecondaryDividerItem: Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_curation_divider_secondary
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getSpanSize(spanCount: Int, position: Int) = 12
}
