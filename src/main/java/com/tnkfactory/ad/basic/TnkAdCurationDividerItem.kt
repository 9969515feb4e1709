package com.tnkfactory.ad.basic

import com.tnkfactory.ad.R
import com.xwray.groupie.k_2
import com.xwray.groupie.l_2

/**
 * 큐레이션 구분선 아이템
 */
internal class TnkAdCurationDividerItem: l_2() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_curation_divider_primary
    }

    override fun bind(viewHolder: k_2, position: Int) {
    }

    /**
     * Always 12 whatever spanCount is, so the divider fills a whole row of a 12-span grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 12
}
