// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the header of the offerwall list: its views, category and filter rows, and joined campaigns.
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.TnkViewHolder

interface ITnkHeader {
    val viewRoot: View?
    val rvCategory: RecyclerView?
    val tvTitle: TextView?
    val tvEarnPoint: TextView?
    val tvEarnPointUnit: TextView?
    val ivMy: View?
    val tvClose: View?
    val rvFilter: RecyclerView?

    fun initCategory(categorySet: CategorySet, isSelected: Boolean, onItemClick: Function1<Any?, Unit>): TnkViewHolder

    fun initFilter(filter: Filter, isSelected: Boolean, onItemClick: Function1<Any?, Unit>): TnkViewHolder

    fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel)

    fun setJoinItem(gridItems: ArrayList<MultiCampaignJoinListItem>?, pointUnit: String)

    fun updateFilter(filterList: TnkRwdFilter)
}
