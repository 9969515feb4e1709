/*
 * Shows a campaign landing page in a WebView together with a progress gauge that runs for the
 * campaign's duration. onCreate reads the campaign and landing URL from the intent, makes sure the
 * AdCacheManager singleton exists, configures the WebView, and builds an animator that drives the
 * gauge from 0 to 100. Every back press goes through handleBackPress. It steps back through web
 * history first, then runs WebViewTimerRunnable. After that it either leaves at once, if the gauge
 * has not advanced, or shows a confirmation popup. WebViewCloseClickListener and the other helpers
 * receive this activity and share its public fields.
 */
package com.mitetix.nstation.ui.activity

import model.Campaign
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.GaugeAnimationListener
import androidx.fragment.app.FragmentManager
import app.request.EmptyWebChromeClient
import app.request.WebViewCloseClickListener
import app.request.WebViewTimerRunnable
import app.web.MultiWebViewClient
import com.callenia.run2gather.R
import java.util.Timer
import app.participation.AdCacheManager

class WebViewActivity : AppCompatActivity() {

    var self: WebViewActivity? = null
    lateinit var webView: WebView
    @JvmField var popupWindow: PopupWindow? = null
    lateinit var timerView: ProgressBar
    @JvmField var countDownTimer: CountDownTimer? = null
    lateinit var progressAnimator: ObjectAnimator
    var durationMs = 0
    lateinit var timerText: TextView
    @JvmField var timer: Timer? = null
    var campaign: Campaign? = null
    var singleton: AdCacheManager? = null
    var isExiting = false
    @JvmField var startTime: Long = 0
    var landingUrl: String? = null
    var subParam: String? = null

    /** The gauge's length in ms, where the visit timer starts from (WebViewTimerRunnable). */
    @JvmField var timerDuration: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        findViewById<TextView>(R.id.tv_title).setText(R.string.nstation_title)

        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        self = this

        // The intent must carry "camp" and "lurl"; both are dereferenced with !! further down in
        // onCreate.
        campaign = intent.getParcelableExtra<Campaign>("camp")

        val cacheManager = AdCacheManager.instance
        // The singleton is created lazily here so that the singleton field below is non-null.
        if (cacheManager == null) {
            AdCacheManager.instance = AdCacheManager()
        }

        singleton = AdCacheManager.instance

        landingUrl = intent.getStringExtra("lurl")

        subParam = intent.getStringExtra("subParam")


        timer = Timer()

        val ivBack = findViewById<View>(R.id.iv_back)
        ivBack.setOnClickListener(WebViewCloseClickListener(this, 0))

        webView = findViewById(R.id.web_view)
        timerView = findViewById(R.id.timer_view)
        timerText = findViewById(R.id.timer)
        // The gauge starts invisible, and nothing in onCreate shows it.
        timerView.visibility = View.INVISIBLE
        val webSettings = webView.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true

        webView.webViewClient = MultiWebViewClient(this, 10)
        webView.webChromeClient = EmptyWebChromeClient()

        webView.loadUrl(landingUrl!!)
        // Seconds become milliseconds in Int arithmetic; durationSeconds 30 gives 30000 ms, so the
        // gauge gains about one percent every 300 ms. Values above about 2147483 seconds overflow.
        durationMs = campaign!!.durationSeconds * 1000
        timerDuration = durationMs.toLong()

        // The animator is only built and given its listener here; it is not started.
        progressAnimator = ObjectAnimator.ofInt(timerView, "progress", 0, 100)
        progressAnimator.duration = durationMs.toLong()
        progressAnimator.addListener(GaugeAnimationListener(this, 12))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // webView is already assigned because onCreate runs before onRestoreInstanceState.
        webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    /**
     * Web history takes priority, so the visit can only end once the page cannot go back.
     */
    fun handleBackPress() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // Back callbacks run on the main thread, so runOnUiThread executes this runnable at
            // once, before the checks below.
            runOnUiThread(WebViewTimerRunnable(this, 0))

            // A play time of 0 means the gauge has not advanced. In that case a null name with
            // POP_BACK_STACK_INCLUSIVE pops every fragment entry, or the activity finishes if
            // there are none.
            if (progressAnimator.currentPlayTime == 0L) {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack(
                        null as String?,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    finish()
                }
            } else {
                // The gauge has started but is not full yet: ask before leaving
                if (popupWindow == null || !popupWindow!!.isShowing) {
                    val inflater =
                        this.layoutInflater
                    val viewPopupGauge = inflater.inflate(
                        R.layout.gauge_is_not_full_popup_layout,
                        null as ViewGroup?, false
                    )
                    val timer = viewPopupGauge.findViewById<ProgressBar>(R.id.timer_view)
                    val popupContainer = viewPopupGauge.findViewById<RelativeLayout>(R.id.popup_container)

                    // The popup gauge gets a one-time snapshot of the progress and is not updated
                    // afterwards.
                    timer.progress = timerView.progress
                    val exit = viewPopupGauge.findViewById<TextView>(R.id.exit_tv)
                    val stay = viewPopupGauge.findViewById<TextView>(R.id.stay_tv)
                    // A full-screen popup covers the page until exit (selector 1) or stay
                    // (selector 2) is tapped.
                    popupWindow = PopupWindow(
                        viewPopupGauge,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    exit.setOnClickListener(WebViewCloseClickListener(this, 1))
                    stay.setOnClickListener(WebViewCloseClickListener(this, 2))
                    popupWindow!!.setBackgroundDrawable(null)
                    popupWindow!!.showAtLocation(webView, Gravity.CENTER, 0, 0)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
