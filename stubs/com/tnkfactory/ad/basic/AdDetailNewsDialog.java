// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the news detail dialog; with no TNK service here its page-loaded body (ads.TaskRunnable type 5) does nothing.
package com.tnkfactory.ad.basic;

public final class AdDetailNewsDialog {
    public static void a(AdDetailNewsDialog dialog, String url) {
    }
}
