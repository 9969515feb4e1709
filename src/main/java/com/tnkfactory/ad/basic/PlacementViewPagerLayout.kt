/*
 * Shows a placement's ad items as a horizontally paged set of grids with a page indicator and
 * arrow buttons. initView inflates the feed layout, connects the ViewPager2 to the adapter and
 * builds the page controls. update stores the ad list and fills the adapter with one page item per
 * page. Each page item, when bound, copies its slice of the stored list into its own grid adapter,
 * and the page callback and arrows keep the index and count labels current.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PlacementViewPagerLayout @Keep constructor (val activity: Activity) : PlacementViewLayout(activity) {

    /**
     * Last list passed to update; page items read their slices from it at bind time, so it must
     * hold the list the current page count was computed from.
     */
    var adListViewItem : List<ITnkOffAdItem> = emptyList()

    /**
     * This and the control views below are set in initView and pageController; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager2 : ViewPager2

    lateinit var tvIdx: TextView
    lateinit var tvSize: TextView
    lateinit var left : View
    lateinit var right : View

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        val itemCount = adListViewItem.size

        // number of pages, rounded up
        val adListViewList = if (this.pageRowCount == 0) {
            // Ceiling division by items per page, which is spanCount when pageRowCount is 0. For
            // example, 7 items with 3 per page gives 2 + 1 = 3 pages.
            itemCount / this@PlacementViewPagerLayout.spanCount + if (itemCount % this@PlacementViewPagerLayout.spanCount == 0) 0 else 1
        } else {
            itemCount / this@PlacementViewPagerLayout.pageRowCount + if (itemCount % this@PlacementViewPagerLayout.pageRowCount == 0) 0 else 1
        }

        // Pages carry only their index; their items are taken from adListViewItem when each page
        // is bound.
        adapter.update( ( 0 until adListViewList ).map { TnkPageHolderItem(it) } )
    }

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true).apply {
            val tvTitle = findViewById<TextView>(R.id.tnk_placement_view_tv_title)
            val tvMore = findViewById<TextView>(R.id.com_tnk_offerwall_more)
            tvTitle.text = pubInfo?.title
            // Must be assigned before pageController runs below, since pageController reads
            // viewPager2.adapter for the initial count.
            viewPager2 = findViewById<ViewPager2>(R.id.com_tnk_off_vp_popular_list).also { vp2 ->
                vp2.adapter = adapter
                vp2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the labels in step with swipes as well as arrow clicks, since both
                        // change the selected page.
                        updatePageIdx(position)
                    }
                })
            }

            tvMore.text = pubInfo?.more_lbl
            tvMore.setOnClickListener {
                placementEventListener?.didMoreLinkClicked()
            }

            val ll = findViewById<LinearLayout>(R.id.com_tnk_off_ll_page_control)
            // Page controls are appended inside the LinearLayout from the feed layout.
            pageController(ll)
        }

        return viewRoot
    }

    fun pageController(descView: ViewGroup) {
        LayoutInflater.from(activity).inflate(
            R.layout.com_tnk_offerwall_curation_control_cps_primary,
            descView,
            true
        ).apply {
            tvIdx = findViewById<View>(R.id.tnk_tv_page_position_idx) as TextView
            tvSize = findViewById<View>(R.id.tnk_tv_page_position_size) as TextView
            this@PlacementViewPagerLayout.left = findViewById<View>(R.id.com_tnk_off_page_control_left) as View
            this@PlacementViewPagerLayout.right = findViewById<View>(R.id.com_tnk_off_page_control_right) as View

            this@PlacementViewPagerLayout.left.setOnClickListener {
                // Steps back one page with smooth scrolling; onPageSelected then refreshes the
                // labels.
                viewPager2.setCurrentItem(viewPager2.currentItem - 1, true)
            }

            this@PlacementViewPagerLayout.right.setOnClickListener {
                viewPager2.setCurrentItem(viewPager2.currentItem + 1, true)
            }

            tvIdx.text = "1"
            // The count text is the page count followed by " / "; it reflects the adapter at
            // inflate time and is refreshed on each page change.
            tvSize.text = "${viewPager2.adapter!!.itemCount} / "
        }
    }

    fun updatePageIdx(position: Int) {
        // ViewPager2 positions start at 0, so position 0 is shown as "1".
        tvIdx.text = (position + 1).toString()
        tvSize.text = "${viewPager2.adapter!!.itemCount} / "
    }

    /**
     * Each page owns a separate GroupieAdapter, so every page's grid keeps its own item list.
     */
    inner class TnkPageHolderItem(val pageNum: Int) : Item<GroupieViewHolder>() {

        val adapter = GroupieAdapter()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<RecyclerView>(R.id.com_tnk_ad_placement_view_page_item_list).apply {
                this.adapter = this@TnkPageHolderItem.adapter

                // A new grid with spanCount columns is created on every bind.
                val layoutManager = GridLayoutManager(this@PlacementViewPagerLayout.activity,
                    this@PlacementViewPagerLayout.spanCount)
                this.layoutManager = layoutManager
                // Must match the per-page size used in update, or slices and page count disagree.
                val range = if (this@PlacementViewPagerLayout.pageRowCount == 0) {
                    this@PlacementViewPagerLayout.spanCount
                } else {
                    this@PlacementViewPagerLayout.pageRowCount
                }
                val rangeStart = pageNum * range
                val adListViewItemSize = adListViewItem.size
                val rangeEndTmp = (pageNum + 1) * range
                // Clamps the last page to the list end. For example, with 7 items, 3 per page and
                // page 2, the start is 6 and the end is min(7, 9) = 7, so that page has one item.
                val rangeEnd =  if (adListViewItemSize < rangeEndTmp) adListViewItemSize else rangeEndTmp
                // subList is a view onto the shared list, so setting direction here changes the
                // shared item. last() needs a non-empty slice; the page count from update keeps
                // rangeStart below the list size.
                val viewItem = adListViewItem.subList(rangeStart, rangeEnd).also { list->
                    list.last().direction = TnkDirection.BOTTOM
                }
                this@TnkPageHolderItem.adapter.update(viewItem)
            }
        }

        override fun getLayout(): Int {
            return R.layout.com_tnk_ad_placement_view_page_item
        }
    }
}
