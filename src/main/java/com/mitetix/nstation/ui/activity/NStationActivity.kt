/*
 * Builds the offerwall screen in code: a bar with back, title and a hidden inquiry icon above a
 * container that hosts OfferwallFragment. The back icon only finishes the activity. The fragment
 * is added once, on first creation.
 */
package com.mitetix.nstation.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.run2gather.R
import nstation.offerwall.OfferwallFragment

/**
 * The offerwall screen (NStationOffer.startOfferwall opens it): a title bar with back and inquiry
 * icons over the OfferwallFragment, which wires the inquiry icon itself.
 */
class NStationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            // 12 dp in pixels, for example 36 at a density of 3.0.
            val pad = (12 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val back = ImageView(this).apply {
            id = R.id.iv_back
            setImageResource(android.R.drawable.ic_menu_revert)
            setOnClickListener { finish() }
        }
        val title = TextView(this).apply {
            id = R.id.tv_title
            setText(R.string.nstation_title)
            textSize = 18f
        }
        val inquiry = ImageView(this).apply {
            id = R.id.iv_inquiry
            setImageResource(android.R.drawable.ic_menu_help)
            // Starts hidden, so it does not appear until something else makes it visible.
            visibility = View.GONE
        }
        bar.addView(back)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(inquiry)
        // The fragment transaction below adds the fragment by this id, so the container must carry
        // it.
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Zero height with weight 1 lets the fragment fill everything below the bar.
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another would stack a second offerwall.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, OfferwallFragment()).commit()
        }
    }
}
