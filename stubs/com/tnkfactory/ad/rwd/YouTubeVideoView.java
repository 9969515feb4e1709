// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the offer's video player; its video-id body (ads.TaskRunnable type 14) plays nothing here.
package com.tnkfactory.ad.rwd;

public final class YouTubeVideoView {
    public static void a(YouTubeVideoView view, String videoId) {
    }
}
