package com.wellevel.pamplib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the page of a push message inside the app ("W" open type of NotificationReceiver): the
 * address comes in openUrl and the window title in title.
 */
public class LandingActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        // Links stay inside this view instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("openUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
