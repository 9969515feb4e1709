package com.dravedor.sdk.obtero.v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The news article's web view: it keeps its links inside itself and reports each scroll as the
 * share of the page scrolled across and down (0 to 1).
 */
public class NewsWebView extends WebView {

    public interface ScrollListener {
        void onScrollChanged(float scaledHorizontalPercentage, float scaledVerticalPercentage);
    }

    public ScrollListener scrollListener;

    public NewsWebView(Context context) {
        super(context);
    }

    public NewsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }
        float width = computeHorizontalScrollRange() - getWidth();
        float height = computeVerticalScrollRange() - getHeight();
        scrollListener.onScrollChanged(width > 0 ? l / width : 0f, height > 0 ? t / height : 0f);
    }

    /** Links open in this view. */
    public class NewsWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    public class NewsWebChromeClient extends WebChromeClient {
    }
}
