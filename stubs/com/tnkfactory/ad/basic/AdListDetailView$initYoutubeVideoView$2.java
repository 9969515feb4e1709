// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the ad detail view's video setup body (ads.TaskRunnable type 7); no video is shown here.
package com.tnkfactory.ad.basic;

import android.view.ViewGroup;

public final class AdListDetailView$initYoutubeVideoView$2 {
    public static void a(AdListDetailView view, ViewGroup container) {
    }
}
