// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the plain header: it keeps the header's root view, and its category and filter rows are text
// rows that report a tap with their category or filter.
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
import com.xwray.groupie.GroupieViewHolder

class ITnkHeaderImpl : ITnkHeader {
    override var viewRoot: View? = null
        private set
    override val rvCategory: RecyclerView? = null
    override val tvTitle: TextView? = null
    override val tvEarnPoint: TextView? = null
    override val tvEarnPointUnit: TextView? = null
    override val ivMy: View? = null
    override val tvClose: View? = null
    override val rvFilter: RecyclerView? = null

    override fun initCategory(categorySet: CategorySet, isSelected: Boolean, onItemClick: Function1<Any?, Unit>): TnkViewHolder =
        TextRow(categorySet.catId.toString(), isSelected) { onItemClick(categorySet) }

    override fun initFilter(filter: Filter, isSelected: Boolean, onItemClick: Function1<Any?, Unit>): TnkViewHolder =
        TextRow(filter.filterNm, isSelected) { onItemClick(filter) }

    override fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel) {
        this.viewRoot = viewRoot
    }

    /** The plain header shows no joined campaigns. */
    override fun setJoinItem(gridItems: ArrayList<MultiCampaignJoinListItem>?, pointUnit: String) {}

    /** The plain header's rows are made by initCategory and initFilter; nothing else changes. */
    override fun updateFilter(filterList: TnkRwdFilter) {}

    private class TextRow(val text: String, val selected: Boolean, val onClick: () -> Unit) : TnkViewHolder() {
        override fun getLayout(): Int = android.R.layout.simple_list_item_1

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.isSelected = selected
            viewHolder.itemView.findViewById<TextView>(android.R.id.text1)?.text = text
            viewHolder.itemView.setOnClickListener { onClick() }
        }
    }

    companion object {
        /** The header's layout body (ads.TaskRunnable type 10); the plain header adds no view here. */
        @JvmStatic
        fun a(header: ITnkHeaderImpl, container: android.view.ViewGroup) {
        }

        /** The model header's two click bodies (ad/listener's AdListModelClickListener); they do nothing here. */
        @JvmStatic
        fun a(model: com.tnkfactory.ad.TnkAdListModel, v: android.view.View) {
        }

        @JvmStatic
        fun b(model: com.tnkfactory.ad.TnkAdListModel, v: android.view.View) {
        }
    }
}
