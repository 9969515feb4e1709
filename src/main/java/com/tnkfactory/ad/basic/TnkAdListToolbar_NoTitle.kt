/*
 * Header toolbar that inflates the no-title header layout into the given parent and forwards every
 * view getter and setup call to one ITnkHeaderImpl. onCreateView has to run first: it inflates,
 * keeps the result in root and passes it to headerImpl.initHeaderMenu together with the model.
 * Before that the getters return only what headerImpl already holds. Category and filter rows come
 * from headerImpl, and filter changes reach it through updateFilter.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkRwdToolbar
import com.tnkfactory.ad.style.TnkViewHolder
import java.util.ArrayList

class TnkAdListToolbar_NoTitle : ITnkRwdToolbar, ITnkHeader {
    /**
     * Holds what inflate returned; with attachToRoot true that is the parent, not the inflated
     * header layout alone.
     */
    var root: View? = null

    /**
     * The single delegate behind every override here; this class adds no header state of its own
     * beyond root.
     */
    val headerImpl = ITnkHeaderImpl()

    override val viewRoot: View?
        get() = headerImpl.viewRoot
    override val rvCategory: RecyclerView?
        get() = headerImpl.rvCategory
    override val tvTitle: TextView?
        get() = headerImpl.tvTitle
    override val tvEarnPoint: TextView?
        get() = headerImpl.tvEarnPoint
    override val tvEarnPointUnit: TextView?
        get() = headerImpl.tvEarnPointUnit
    override val ivMy: View?
        get() = headerImpl.ivMy
    override val tvClose: View?
        get() = headerImpl.tvClose
    override val rvFilter: RecyclerView?
        get() = headerImpl.rvFilter

    override fun onCreateView(
        activity: Activity,
        inflater: LayoutInflater,
        parent: ViewGroup,
        adListModel: TnkAdListModel
    ): View? {
        // attachToRoot true adds the layout to parent right away, so the caller must not add the
        // returned view again.
        root = inflater.inflate(R.layout.com_tnk_offerwall_header_notitle, parent, true)
        initHeaderMenu(root!!, adListModel)
        return root
    }

    /**
     * Left empty, so received messages cause no change in this toolbar.
     */
    override fun onReceiveMessage() {

    }

    override fun initCategory(
        categorySet: CategorySet,
        isSelected: Boolean,
        onItemClick: Function1<Any?, Unit>
    ) : TnkViewHolder {
        return headerImpl.initCategory(categorySet, isSelected, onItemClick)
    }

    override fun initFilter(filter: Filter, isSelected: Boolean, onItemClick: Function1<Any?, Unit>) : TnkViewHolder {
        return headerImpl.initFilter(filter, isSelected, onItemClick)
    }

    override fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel) {
        headerImpl.initHeaderMenu(viewRoot, adListModel)
    }

    /**
     * Goes through updateFilter so both filter entry points reach headerImpl the same way.
     */
    override fun onChangeFilter(filter: TnkRwdFilter) {
        updateFilter(filter)
    }

    override  fun setJoinItem(gridItems: ArrayList<MultiCampaignJoinListItem>?, pointUnit: String) {
        headerImpl.setJoinItem(gridItems, pointUnit)
    }

    override fun updateFilter(filterList: TnkRwdFilter) {
        headerImpl.updateFilter(filterList)
    }
}
