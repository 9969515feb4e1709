// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the shopping offer's web dialog; its page-loaded body (ads.TaskRunnable type 9) does nothing here.
package com.tnkfactory.ad.basic;

public final class CpsDetailWebDialog {
    public static void a(CpsDetailWebDialog dialog, String url) {
    }
}
