package tasks;

import ads.video.VideoAdView;

/**
 * Kind 10: posted when the video player starts preparing its media (ads/video/VideoAdView), with
 * the player's delay time. A player still not prepared by then gives up and reports quit.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            VideoAdView player = (VideoAdView) target;
            if (player.playerState == 1 && player.mediaPlayer != null) {
                player.stopPlayback(4);
            }
        }
    }
}
