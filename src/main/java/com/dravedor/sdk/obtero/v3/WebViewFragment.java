/*
 * Bottom sheet that shows one web page with a close button. The page's address comes from
 * CipherUtils.decrypt. CustomWebViewClient keeps every navigation in the same WebView and asks the
 * user about certificate errors. CustomChromeClient hands new-window requests a fresh WebView. The
 * sheet's expand, no-drag and rounded-corner behaviour comes from BottomSheetBaseFragment.
 */
package com.dravedor.sdk.obtero.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * web view fragment
 * 
 *
 */
public class WebViewFragment extends BottomSheetBaseFragment implements View.OnClickListener {
    /**
     * 웹뷰 관련 클라이언트
     * 
     *
     */
    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The WebView is made visible when loading starts, so it can sit hidden in the layout
            // until the first page begins.
            view.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Asks for a redraw once the page has finished loading.
            view.invalidate();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every link is loaded again in this same WebView. Returning true stops the default
            // handling, so the user never leaves the sheet for another app.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The page load waits for the user's choice. Either button cancels the load.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The alert is created from the fragment's context, so it needs the fragment to be
            // attached when the error arrives.
            AlertDialog dialog = builder.create();
            dialog.setTitle(getString(R.string.adbc_gr_common_confirm));
            dialog.setMessage("ssl 인증서 오류가 발생했습니다.");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.adbc_gr_common_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();

                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.adbc_gr_common_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();

                }
            });
            dialog.show();
        }
    }

    /** custom chrome client */
    public class CustomChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The new WebView goes back through the transport message but is never added to the
            // layout, so a page opened in a new window does not appear on screen.
            WebView newWebView = new WebView(getContext());
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.gr_v3_item_private_bottom_sheet, container, false);

        FrameLayout progressbar_wrap = rootView.findViewById(R.id.progressbar_wrap);

        ImageView close = (ImageView)rootView.findViewById(R.id.close);

        // The close icon takes the theme's button colour. Color.parseColor throws if the
        // configured string is not a valid colour.
        close.setColorFilter(Color.parseColor(ThemeConfig.getInstance(getContext()).getBtnColor()));
        close.setOnClickListener(this);

        WebView webView = rootView.findViewById(R.id.content);

        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient( new CustomChromeClient()) ;
        // SINGLE_COLUMN layout and overview mode make the page fit the narrow sheet width. DOM
        // storage is turned on for pages that use it.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);

        // The page address is decrypted when the view is created, and the page starts loading
        // right away.
        webView.loadUrl(CipherUtils.decrypt("RoiZsXuF2f18iaEiiSliK4dIoFvG8qrbgOUHiegKJsdalnA7lINs3ENc38zEqP2n", "YOUR_DECRYPTION_KEY"));

        return rootView;
    }

    @Override
    public void onClick(View v) {

        // Only the close icon is registered with this listener, and clicking it dismisses the
        // sheet.
        if (v.getId() == R.id.close) {
            dismiss();
        }

    }
}
