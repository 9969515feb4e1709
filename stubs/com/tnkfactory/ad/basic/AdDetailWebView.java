// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// an ad's web detail dialog; with no TNK service there is no page, and its click, key and timer
// bodies (ad/listener) do nothing and consume no key.
package com.tnkfactory.ad.basic;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

public final class AdDetailWebView extends DialogFragment {
    public static void a(AdDetailWebView view, String url) {
    }

    public static void a(AdDetailWebView view, View v) {
    }

    public static void b(AdDetailWebView view, View v) {
    }

    public static void a(AdDetailWebView view) {
    }

    public static void b(AdDetailWebView view) {
    }

    public static boolean a(AdDetailWebView view, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return false;
    }

    public static final class WebChromeClientClass {
        public static boolean a(WebView webView, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            return false;
        }
    }
}
