/*
 * Wraps an AdCarouselPagerView with a title, a more link and an error panel. Construction decides
 * whether the more link shows and registers item click and swipe listeners on the pager. setError
 * and setList then switch between the pager and the error panel.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.callenia.run2gather.R
import eg.MoreClickListener
import eg.ItemClickListener
import ad.SwipeListenerAdapter
import model.BenefitItem

class AdCarouselView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var adCarouselPagerView: AdCarouselPagerView
    private lateinit var lnMore: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var ll_error_refresh: LinearLayout
    private lateinit var tv_error_code: TextView
    private lateinit var tv_reward_button: TextView
    private val items: ArrayList<BenefitItem> = ArrayList()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ad_carousel, this)
        adCarouselPagerView = findViewById(R.id.ad_carousel)
        val tvMore = findViewById<TextView>(R.id.tv_more)
        lnMore = findViewById(R.id.ln_more)
        tvTitle = findViewById(R.id.tv_title)
        ll_error_refresh = findViewById(R.id.ll_error_refresh)
        tv_error_code = findViewById(R.id.tv_error_code)
        tv_reward_button = findViewById(R.id.tv_reward_button)
        val sharedPrefs =
            context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
        // The default of -1 stands for a missing key, so the more link shows only when a value of
        // 0 or more is stored: a stored 5 shows it, nothing stored hides it.
        if (sharedPrefs.getInt("PREFER_MCKEY_OFFERWALL", -1) > -1) {
            lnMore.visibility = View.VISIBLE
            lnMore.setOnClickListener(MoreClickListener(this, 0))
        } else {
            lnMore.visibility = View.GONE
        }
        adCarouselPagerView.setOnItemClick(ItemClickListener(this))
        adCarouselPagerView.setOnItemSwipe(SwipeListenerAdapter(this))
    }

    fun setError(code: String) {
        // INVISIBLE rather than GONE keeps the pager's space in the layout while the error panel
        // shows.
        adCarouselPagerView.visibility = INVISIBLE
        ll_error_refresh.visibility = VISIBLE
        tv_reward_button.setOnClickListener(MoreClickListener(this, 1))
        tv_error_code.text = code
    }

    /**
     * Undoes setError by showing the pager and hiding the error panel. The list is handed on as
     * is, and the pager copies it.
     */
    fun setList(camps: ArrayList<BenefitItem>) {
        adCarouselPagerView.visibility = VISIBLE
        ll_error_refresh.visibility = GONE
        adCarouselPagerView.setList(camps)
    }

    fun setPriceDecimal(priceDecimal: Int) {
        adCarouselPagerView.setPriceDecimal(priceDecimal)
    }

    fun setTitleText(titleText: String?) {
        tvTitle.text = titleText
    }
}
