// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// a shopping ad's web page dialog; with no TNK service there is no page, and its click, cancel and
// key bodies (ad/listener) do nothing and consume no key.
package com.tnkfactory.ad.basic;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class CpsDetailWebDialog {
    public static void a(CpsDetailWebDialog dialog, String url) {
    }

    public static void a(CpsDetailWebDialog dialog, View v) {
    }

    public static void b(CpsDetailWebDialog dialog, View v) {
    }

    public static void a(CpsDetailWebDialog dialog, DialogInterface dialogInterface) {
    }

    public static final class WebChromeClientClass {
        public static void a(CpsDetailWebDialog dialog, DialogInterface dialogInterface) {
        }

        public static boolean a(WebView webView, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            return false;
        }
    }
}
