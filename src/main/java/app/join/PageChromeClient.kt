package app.join

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.permission3.BaseFragment

/**
 * The chrome client of the identity check pages: mode 0 the join certificate page, 1 the member
 * update page of my info. Both show the host's loading dialog when they load their page
 * (reportScreen); it is taken back here once the page has fully loaded.
 */
class PageChromeClient(private val owner: Any, private val mode: Int) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress >= 100) {
            (owner as? BaseFragment<*>)?.reportEvent("PageChromeClient $mode", false)
        }
    }
}
