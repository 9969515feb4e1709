package app.join

import android.net.Uri
import android.webkit.WebSettings
import app.flow.FlowStep
import app.web.MultiWebViewClient
import logging.LoggerFactory
import java.net.URLDecoder

/**
 * The join certificate page's step observer: the phone certification step (the page's button)
 * opens the identity check page in the fragment's web view; other steps do nothing here.
 */
class CertificatePageOpener(private val fragment: JoinCertificateFragment) : (FlowStep) -> Unit {

    override fun invoke(step: FlowStep) {
        if (step != FlowStep.CERTIFICATE_PHONE) return
        fragment.clearWebView()
        val webView = fragment.binding.mWebView
        webView.settings.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            setCacheMode(2)
            setLoadsImagesAutomatically(true)
            setBuiltInZoomControls(false)
            setSupportZoom(false)
            setSupportMultipleWindows(true)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
        // Page scripts reach the bridge under the name Android.
        webView.addJavascriptInterface(WebBridge(webView.context, fragment), "Android")
        webView.webChromeClient = PageChromeClient(fragment, 0)
        webView.webViewClient = MultiWebViewClient(fragment, 1)
        if (URLDecoder.decode("https://api.service.example/fwd/user/auth/niceCiRequest", "utf-8") != null) {
            val url = Uri.parse("https://api.service.example/fwd/user/auth/niceCiRequest")
                .buildUpon().build().toString()
            // The Authorization header is added only when a log-in token exists; otherwise the
            // page loads with no extra headers.
            val header: MutableMap<String, String> = LinkedHashMap()
            fragment.certificateViewModel.repository.getLoginInfo()?.token?.let { header["Authorization"] = "Bearer $it" }
            LoggerFactory.forTag(fragment.logTag).log("loadUrl $url")
            webView.loadUrl(url, header)
            fragment.reportScreen("JoinCertificateFragment loadUrl")
        }
    }
}
