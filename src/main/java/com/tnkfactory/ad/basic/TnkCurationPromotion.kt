/*
 * Binds a promotion ad row that takes a span of 6 in the grid. When the ad has no app id, the
 * row's first child is hidden. Otherwise the first child is shown, and the row gets horizontal
 * padding chosen by the item's direction.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.DpUtil
import com.xwray.groupie.GroupieViewHolder

class TnkCurationPromotion : TnkAdListBasicItem() {

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_promotion
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        val itemView = viewHolder.itemView
        // INVISIBLE keeps the child's space, so an appId of 0 leaves an empty slot of the same
        // size.
        if (adItem.appId == 0L) {
            (itemView as ViewGroup).let {
                it.getChildAt(0).visibility = View.INVISIBLE
            }
        } else {
            (itemView as ViewGroup).let {
                it.getChildAt(0).visibility = View.VISIBLE
                // Only the LEFT bit of direction is tested. If it is set, padding is 20dp left and
                // 5dp right; otherwise it is 5dp left and 20dp right. Top and bottom padding are
                // kept as they were.
                if ((direction and TnkDirection.LEFT) == TnkDirection.LEFT) {
                    itemView.setPadding(
                        DpUtil.dpToPx(20f),
                        it.paddingTop, DpUtil.dpToPx(5f), it.paddingBottom
                    )
                } else {
                    itemView.setPadding(
                        DpUtil.dpToPx(5f),
                        it.paddingTop, DpUtil.dpToPx(20f), it.paddingBottom
                    )
                }
            }
        }
    }
}
