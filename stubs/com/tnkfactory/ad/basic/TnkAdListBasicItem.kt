// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the usual ad row: its title and points, and a tap that joins the ad.
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder

abstract class TnkAdListBasicItem : ITnkOffAdItem() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val ad = adItem ?: return
        viewHolder.itemView.findViewById<TextView>(android.R.id.text1)?.text = ad.title
        viewHolder.itemView.findViewById<TextView>(android.R.id.text2)?.text = "${ad.pointAmount} ${ad.pointUnit}"
        viewHolder.itemView.setOnClickListener {
            tnkContext?.eventHandler?.onItemSelected(ad, object : AdEventListener {
                override fun onComplete(adItem: AdListVo, isAdopted: Boolean) {}
                override fun onError(result: TnkError) {}
            })
        }
    }
}
