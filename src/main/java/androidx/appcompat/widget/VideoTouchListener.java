package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import ads.video.VideoAdView;

/**
 * A touch listener whose role decides what owner is. Role 3: a tap on the in-tree video player's
 * surface (ads/video/VideoAdView) opens the ad's click-through page.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int role;

    public VideoTouchListener(Object owner, int role) {
        this.owner = owner;
        this.role = role;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (role == 3 && event.getAction() == MotionEvent.ACTION_UP) {
            ((VideoAdView) owner).openClickThrough();
            return true;
        }
        return role == 3;
    }
}
