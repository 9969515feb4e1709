/*
 * Bottom sheet that shows a privacy policy page in a WebView, with a close button that dismisses
 * the sheet. The web view client keeps every navigation inside the same WebView and makes the view
 * visible whenever a page starts. The chrome client answers new-window requests with a separate
 * WebView.
 */
package com.dravedor.sdk.obtero.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrivacyPolicySheet extends BaseBottomSheetDialog implements View.OnClickListener
{
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.adbc_gr_item_private_bottom_sheet, container, false);
        contentView = view.findViewById(R.id.progressbar_wrap);
        view.findViewById(R.id.close).setOnClickListener(this);

        WebView webView = view.findViewById(R.id.content);
        webView.setWebViewClient(new PrivacyWebViewClient());
        webView.setWebChromeClient(new PrivacyChromeClient());
        // SINGLE_COLUMN fits content to the view's width. Overview mode zooms out so each page
        // fits when it loads.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Enabled for pages that rely on localStorage or sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl("https://api.sdk-vendor.example/sdk/privacy.html");

        return view;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.close)
        {
            dismiss();
        }
    }

    public class PrivacyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // Loads every link in this same WebView. Returning true tells WebView the app handled
            // the navigation, so no external browser is launched.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            view.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            view.invalidate();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            // Defers to the default handling, which cancels the load on a certificate error.
            super.onReceivedSslError(view, handler, error);
        }
    }


    public class PrivacyChromeClient extends WebChromeClient
    {
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg)
        {
            // Created with the sheet's context and never added to a layout.
            WebView copyWebView = new WebView(getContext());

            // resultMsg.obj holds the WebViewTransport that must receive the new WebView.
            // sendToTarget then delivers it, and returning true reports the window as created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(copyWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
        }
    }
}
