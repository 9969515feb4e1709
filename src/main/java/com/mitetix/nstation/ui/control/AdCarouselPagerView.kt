/*
 * Hosts a ViewPager2 of campaign items with a TabLayout linked to its pages, both inflated from
 * one layout. Construction wires a shared AdCacheManager into a CampaignAdapter, links the tabs to
 * the pager through a TabLayoutMediator and registers a page-change callback. After that, callers
 * push data and settings through the setters, and most of them forward straight to the adapter.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.adapter.b_2
import androidx.viewpager2.widget.ViewPager2
import model.BenefitItem
import app.bridge.TabConfigCallback
import com.callenia.run2gather.R
import com.google.android.material.tabs.TabLayout
import ads.ui.CampaignAdapter
import eg.OnItemSwipeListener
import nstation.offerwall.OnCampItemClickListener
import com.google.android.material.tabs.TabLayoutMediator
import app.participation.AdCacheManager
import app.participation.AdConfigProvider

class AdCarouselPagerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private var adapter: CampaignAdapter? = null
    private var adConfig: AdConfigProvider? = null
    var adCacheManager: AdCacheManager? = null
    /**
     * Exposed as a plain JVM field, so Java code reads and writes it without accessor methods.
     */
    @JvmField
    var itemSwipeListener: OnItemSwipeListener? = null
    var camps: ArrayList<BenefitItem> = ArrayList()
    val list: ArrayList<BenefitItem> = ArrayList()
    private var items: ArrayList<BenefitItem> = ArrayList()

    init {
        LayoutInflater.from(context).inflate(R.layout.viewpager_ad_carousel, this)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        // Creates the AdCacheManager held in instance on first use and reuses it for every later
        // carousel, but initialize still runs on each construction.
        if (AdCacheManager.instance == null) {
            AdCacheManager.instance = AdCacheManager()
        }
        adCacheManager = AdCacheManager.instance
        adCacheManager!!.initialize(this.context)
        adapter = CampaignAdapter(this.context, adCacheManager!!)
        // Keeps three pages on each side of the current one built, so nearby campaign pages are
        // not rebuilt on each swipe.
        viewPager.offscreenPageLimit = 3

        // Disable over-scroll style
        val child = viewPager.getChildAt(0)
        // A ViewPager2's first child is its internal RecyclerView, which is the view that draws
        // the over-scroll edge effect.
        child.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.adapter = adapter

        this.context.obtainStyledAttributes(attrs, R.styleable.AdCarouselPagerView).recycle()

        adConfig = AdConfigProvider.entries.toTypedArray()[1]
        val pagerLinker = TabLayoutMediator(tabLayout, viewPager, TabConfigCallback(this, 29))
        pagerLinker.attach()

        viewPager.registerOnPageChangeCallback(b_2(this, 3))
    }

    fun setCtaBackground(o: Drawable?) {
        adapter!!.ctaBackground = o
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The items are copied into the long-lived list, so the adapter always holds that same list
     * instance and later edits to the caller's list do not reach it until setList runs again. The
     * pager then jumps back to the first page.
     */
    fun setList(list: ArrayList<BenefitItem>) {
        items = list
        this.list.clear()
        this.list.addAll(items)
        adapter!!.items = this.list
        adapter!!.notifyDataSetChanged()
        viewPager.currentItem = 0
        adapter!!.notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClickListener: OnCampItemClickListener?) {
        adapter!!.adSession = onItemClickListener
    }

    fun setPriceDecimal(priceDecimal: Int) {
        adapter!!.displayMode = priceDecimal
    }

    fun setOnItemSwipe(onItemSwipe: OnItemSwipeListener?) {
        itemSwipeListener = onItemSwipe
    }
}
