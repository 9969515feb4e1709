/*
 * Full-screen dialog that lists CPS offer ads from the shared off-ad repository, with a horizontal
 * row of category filter chips above a two-column grid of ads and four sort buttons. onCreate
 * inflates the layout, wires both RecyclerViews and builds the chips from the first category that
 * has a catUrl, then loads the list. Every chip tap and sort tap goes through showItems, which
 * records selectedFilter, filters and sorts the ad list by sortByPoint, and rebuilds itemAdapter
 * through filterAdItem. The view getters look views up on each access, so they only work after
 * setContentView.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.ad.style.TnkViewHolder
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder

internal class TnkAdCpsFilterDialog(context: Context, tab: Int) : Dialog(context, R.style.tnk_full_screen_dialog) {

    init {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    /**
     * Casting the context fails with ClassCastException unless the dialog is created from a
     * FragmentActivity; the activity is reused for TnkOffNavi and for each item's TnkContext.
     */
    val appCompatActivity: FragmentActivity = context as FragmentActivity
    val tnkNavi = TnkOffNavi(appCompatActivity)

    //선택된 카테고리
    var selectedFilter: Int = 0

    //정렬기준. 0: 포인트 높은순, 1: 할인율 높은순, 2: 가격 높은순, 그 외: 정렬 없음
    var sortByPoint: Int = 0

    fun loadDlg(loading: Boolean) {
        tnkNavi.showLoading(loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the list with the current filter and sort once the window attaches; showItems
        // clears itemAdapter first, so repeating the load done in onCreate replaces the rows
        // instead of doubling them.
        showItems(selectedFilter)
    }

    var selectTab : Int = tab
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_tnk_offerwall_cps_filter)
        // Must follow setContentView, since showDummyItem reaches the RecyclerViews through
        // findViewById getters.
        showDummyItem()

        sortSuggest.setOnClickListener {
            // Each sort button writes its code to sortByPoint, marks itself alone as selected so
            // the views show the active sort, and reloads the current filter.
            sortByPoint = 0
            sortSuggest.isSelected = true
            sortAmt.isSelected = false
            sortPoint.isSelected = false
            sortDate.isSelected = false

            showItems(selectedFilter)
        }
        sortAmt.setOnClickListener {
            sortByPoint = 1
            sortSuggest.isSelected = false
            sortAmt.isSelected = true
            sortPoint.isSelected = false
            sortDate.isSelected = false

            showItems(selectedFilter)
        }
        sortPoint.setOnClickListener {
            sortByPoint = 2
            sortSuggest.isSelected = false
            sortAmt.isSelected = false
            sortPoint.isSelected = true
            sortDate.isSelected = false

            showItems(selectedFilter)
        }
        sortDate.setOnClickListener {
            // Code 3 has no branch of its own in showItems, so it keeps the filtered list in
            // repository order.
            sortByPoint = 3
            sortSuggest.isSelected = false
            sortAmt.isSelected = false
            sortPoint.isSelected = false
            sortDate.isSelected = true

            showItems(selectedFilter)
        }
    }

    /**
     * AdListVo 목록을 CPS 기본 레이아웃 아이템으로 변환하고 마지막 아이템의 방향을 BOTTOM으로 지정한다.
     */
    fun filterAdItem(processedList: List<AdListVo>): List<ITnkOffAdItem> {
        val viewClass = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_CPS_NORMAL).viewClass
        // Each item is built from the same AD_LIST_CPS_NORMAL view class with a fresh TnkContext
        // wrapping the host activity.
        val arrList = processedList.map(fun(vo): ITnkOffAdItem { return ITnkOffAdItem.newInstance(TnkContext(appCompatActivity), viewClass, vo) })

        // last() throws on an empty list, so callers must pass at least one item. showItems passes
        // one or more.
        arrList.last().also {
            it.setDirection(TnkDirection.BOTTOM)
        }
        return arrList
    }

    /// ////////////////////////////////////////////////////////////////////////////
    /// DUMMY LIST 보여주기
    /// ////////////////////////////////////////////////////////////////////////////

    val rvFilter get() = findViewById<View>(R.id.com_tnk_off_rv_filter) as? RecyclerView
    val rvFilterItems get() = findViewById<View>(R.id.com_tnk_off_rv_filter_items) as RecyclerView
    val sortSuggest get() = findViewById<View>(R.id.com_tnk_off_tv_filter_suggest) as TextView
    val sortAmt get() = findViewById<View>(R.id.com_tnk_off_tv_filter_amt) as TextView
    val sortPoint get() = findViewById<View>(R.id.com_tnk_off_tv_filter_point) as TextView
    val sortDate get() = findViewById<View>(R.id.com_tnk_off_tv_filter_date) as TextView


    val filterAdapter: GroupieAdapter = GroupieAdapter()
    val arrCpsFilterItem: ArrayList<CpsFilterItem> = ArrayList()
    val itemAdapter: GroupieAdapter = GroupieAdapter()

    fun showDummyItem() {
        rvFilterItems?.let {
            // Ads fill a two-column grid while the filter chips scroll horizontally in one row.
            it.layoutManager = GridLayoutManager(context, 2)
            it.adapter = itemAdapter
        }
        rvFilter?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = filterAdapter
        }
        // Both this categorySet and the matching category below are asserted non-null, so a filter
        // with no categories, or with none whose catUrl is non-empty, throws NullPointerException
        // here.
        val categorySet = TnkCore.getOffRepository().getRwdFilter().categorySet!!
        //카테고리인가 아닌가.
        val categoryData = categorySet.firstOrNull {
            !TextUtils.isEmpty(it.catUrl)
        }

        //카테고리 설정
        categoryData!!.run {
            filterList!!.forEach {
                arrCpsFilterItem.add(
                    CpsFilterItem(
                        filter = it,
                        selected = false
                    ) { selectedFilterId ->
                        showItems(selectedFilterId)
                        // Only the chip whose filterId equals the tapped id stays selected;
                        // invalidating the adapter rebinds every chip so its style follows the new
                        // flags.
                        arrCpsFilterItem.forEach {
                            it.selected = (it.filter.filterId == selectedFilterId)
                        }
                        filterAdapter.onDataSetInvalidated()
                    })
                // Runs once per filter, each time handing the adapter the whole list built so far,
                // so after the loop it holds every chip in filterList order.
                filterAdapter.update(arrCpsFilterItem)
            }
            // The first load uses the current filter, which starts as 0 (all).
            showItems(selectedFilter)
        }

    }

    fun showItems(filterId: Int) {
        itemAdapter.clear()

        //선택된 카테고리 업데이트
        selectedFilter = filterId

        //필터 업데이트
        val adList = TnkCore.getOffRepository().adList
        var filteredList = mutableListOf<AdListVo>()
        //ALL일때
        if(filterId == 0){
            // Filter 0 means all, which keeps only ads whose adType is 4; any other id keeps ads
            // whose filterId matches it.
            adList.filterTo(filteredList , fun(adVo :AdListVo ):Boolean {
                    return adVo.adType == 4
                })
        }else{
            adList.filterTo(filteredList, fun(adVo: AdListVo): Boolean {
                return adVo.filterId == filterId
            })
        }
        var processedList =
            if (filteredList.size < 1) {
                // No matches shows only the empty-state item.
                itemAdapter.add(TnkAdListNoExist(2))
                // This return leaves showItems entirely, so filterAdItem never runs on an empty
                // list.
                return
            } else {
                when (sortByPoint) {
                    //추천순 --> 포인트순으로 재정렬
                    0 -> {
                        // sortedByDescending returns a new stable-sorted list, so ads with equal
                        // values keep their repository order.
                        filteredList.sortedByDescending { it.pointAmount }
                    }
                    //할인율 높은순으로 정렬하기
                    1 -> {
                        // Discount percent from original and sale price, truncated to Int:
                        // org_price 20000 and prd_price 15000 give 100 - 75 = 25.
                        filteredList.sortedByDescending {
                            (100 - 100f / it.org_price * it.prd_price).toInt()
                        }
                    }
                    //가격 높은순으로 정렬하기
                    2 -> {
                        filteredList.sortedByDescending { it.prd_price }
                    }
                    else -> {
                        filteredList
                    }
                }
            }
        val viewItems = filterAdItem(processedList)
        itemAdapter.addAll(viewItems)
    }

    /**
     * Chip for one Filter; selected is changed by the dialog's click handler and read back on the
     * next bind.
     */
    inner class CpsFilterItem(
        val filter: Filter,
        var selected: Boolean,
        val onItemClick: (Int) -> Unit
    ) :
        TnkViewHolder() {

        lateinit var tvName: TextView

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Bind applies the selected flag and the matching text style each time, which is how
            // onDataSetInvalidated refreshes the chip highlight.
            tvName = viewHolder.itemView.findViewById<TextView>(R.id.tv_menu_name).also {
                it.isSelected = this.selected
                try {
                    // Any exception from applying the style is swallowed, leaving the text with
                    // its previous appearance.
                    it.setTextAppearance(if (it.isSelected) R.style.tnk_header_filter_selected else R.style.tnk_header_filter)

                } catch (e: Exception) {
                }
                it.text = filter.filterNm
            }
            tvName.setOnClickListener {
                try {
                    TnkAdAnalytics.logEvent("tnk_ev_filter", hashMapOf(
                        "item_id" to "${filter.filterId}",
                        "item_name" to "${filter.filterNm}"
                    ))
                } catch (ex: Exception) {
                    //로그 실패는 무시한다
                }

                // The analytics call runs first, and its failure never blocks the filter change.
                onItemClick.invoke(filter.filterId)
            }
        }

        override fun getLayout(): Int = R.layout.com_tnk_offerwall_header_type_item
    }


}
