package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.compat2.FarmCharacterSerializer;

import kr.co.digitalcamp.adlib.listeners.VastParserListener;

/**
 * The progress ticker of the in-tree video player (ads/video/VideoAdView), run on its own thread
 * while a video plays: every 100 ms it sends message 0 to handler, whose tick moves the progress bar
 * and fires the due beacons (app/compat2/FarmCharacterSerializer's default type reads stopped and
 * player). The player interrupts the thread to stop it; stopped set also drops the ticks. The
 * handler is that merged Handler on the main looper (its types 0 to 6 are other roles; 7 falls to
 * the tick).
 */
public final class VideoProgressTicker implements Runnable {
    public volatile boolean stopped;
    public final VastParserListener player;
    /** Where the ticks go; none are sent while it is null. */
    public Handler handler;

    public VideoProgressTicker(VastParserListener player) {
        this.player = player;
        this.handler = new FarmCharacterSerializer(this, Looper.getMainLooper(), 7);
    }

    @Override
    public final void run() {
        while (!stopped && !Thread.currentThread().isInterrupted()) {
            Handler target = handler;
            if (target != null) {
                target.sendMessage(target.obtainMessage(0, this));
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
