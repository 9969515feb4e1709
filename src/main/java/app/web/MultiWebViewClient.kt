package app.web

import android.webkit.WebViewClient

/**
 * The web client of the app's web views: mode 0 the in-app web page (WebActivity), 2 the member
 * identity page of my info, 10 the offerwall's landing page. Setting any client keeps the pages'
 * own links inside the web view instead of opening a browser; nothing in the tree says that a
 * mode changes more, so all three behave alike.
 */
class MultiWebViewClient(private val owner: Any, private val mode: Int) : WebViewClient()
