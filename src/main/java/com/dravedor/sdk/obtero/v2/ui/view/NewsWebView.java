package com.dravedor.sdk.obtero.v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravedor.sdk.obtero.v2.activity.NewsContentActivity;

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

    /**
     * Links open in this view. When the article has loaded in the news content screen, its reading
     * timer starts, once: one tick a second after a one-second delay, up to the screen's reading time.
     */
    public class NewsWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view.getContext() instanceof NewsContentActivity) {
                NewsContentActivity activity = (NewsContentActivity) view.getContext();
                if (!activity.timerStarted && !activity.isFinishing()) {
                    NewsContentActivity.setTimerStarted(activity, true);
                    NewsContentActivity.startTimer(activity, 1000);
                }
            }
        }
    }

    public class NewsWebChromeClient extends WebChromeClient {
    }
}
