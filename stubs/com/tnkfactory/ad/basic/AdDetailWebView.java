// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the ad detail web view; its page-loaded body (ads.TaskRunnable type 6) does nothing here.
package com.tnkfactory.ad.basic;

public final class AdDetailWebView {
    public static void a(AdDetailWebView view, String url) {
    }
}
