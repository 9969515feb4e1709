/*
 * Groupie row with a fixed span of 12 whose only behavior is a close control that asks
 * tnkContext.navi to close the offerwall.
 */
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkContext
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListTermsErrorItem(
    val tnkContext: TnkContext,
) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_terms_error
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 12
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The lookup result is used without a null check, so the layout must contain this id or
        // bind throws.
        viewHolder.itemView.findViewById<View>(R.id.con_tnk_off_ad_list_terms_close).setOnClickListener {
            tnkContext.navi.closeOfferwall()
        }
    }

}
