/*
 * Shows, in a WebView, the page named by the intent's "url" extra. JavaScript, DOM storage and
 * cookies, third-party ones too, are on, and a JavaScript bridge is registered under the name
 * "Android". initViews configures everything and loads the page last. The back button walks the
 * WebView history first and finishes the activity only when there is no page to go back to.
 */
package com.callenia.run2gather.ui.common

import app.attend.request.BaseComponentActivity
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import app.databinding.WebViewBinding2
import kotlinx.coroutines.Job
import web.ErrorRetryListener
import app.web.MultiWebViewClient

class WebActivity : BaseComponentActivity(1) {
    var pendingJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling on destroy keeps whatever job is stored in pendingJob from outliving the
        // activity.
        pendingJob?.cancel()
    }

    var url: String? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding = WebViewBinding2.inflate(inflater)

    override fun initViews(viewBinding: ViewDataBinding) {
        // The cast holds because createBinding inflates a WebViewBinding2.
        val binding = viewBinding as WebViewBinding2
        // With no extra, url stays null and no page is loaded.
        intent.getStringExtra("url")?.let {
            url = it
        }
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(false)
                builtInZoomControls = false
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                loadsImagesAutomatically = true
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                domStorageEnabled = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                // Under this mode, HTTP subresources of an HTTPS page are blocked.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.webView, true)
            }
            addJavascriptInterface(ErrorRetryListener(this@WebActivity), "Android")
            webViewClient = MultiWebViewClient(this@WebActivity, 0)
            // Loading comes after the settings and the client are set, so the first request
            // already uses them.
            this@WebActivity.url?.let { loadUrl(it) }
        }
    }

    override fun initData() {

    }
}
