// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// a banner strip. startAd reports NO_AD to a handler that is also an AdErrorListener, unless a test
// called StubAds.fillNext(DIGITALCAMP); then the strip shows a plain placeholder. The field and
// method names are chosen from the callers (the library publishes none).
package kr.co.digitalcamp.adlib.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.digitalcamp.adlib.AdError;
import kr.co.digitalcamp.adlib.AdType;
import kr.co.digitalcamp.adlib.banner.BannerInfo;
import kr.co.digitalcamp.adlib.listener.AdErrorListener;
import kr.co.digitalcamp.adlib.listener.AdEventListener;
import standin.StubAds;

public class TDCAdBelt extends FrameLayout {
    /** The ad asked for: its type and size (dp). */
    public final AdConfig adConfig = new AdConfig();
    /** The app asking and the banner size (dp). */
    public final BannerConfig bannerConfig = new BannerConfig();
    public boolean autoRefresh = true;
    public int retryCount;
    public boolean isLoaded;
    public boolean isRunning;
    public AdEventListener handler;

    public TDCAdBelt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The app's key and the advertising id the banner is asked with (kept; the stand-in sends nothing). */
    public String apiKey;
    public String ifaId;
    /** Seconds between banner refreshes; 0 shows one banner. */
    public int interval;

    public void setApikey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setIfaID(String ifaId) {
        this.ifaId = ifaId;
    }

    /** The screen told of the banner's events (and, when it listens for them, its errors). */
    public void setOnHandler(AdEventListener handler) {
        this.handler = handler;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void startAd() {
        isRunning = true;
        boolean fill = StubAds.takeFill(StubAds.Network.DIGITALCAMP);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isRunning) return;
            if (fill) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setBackgroundColor(Color.LTGRAY);
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                isLoaded = true;
            } else if (handler instanceof AdErrorListener) {
                ((AdErrorListener) handler).onAdError(AdError.NO_AD);
            }
        });
    }

    public void stopAd() {
        isRunning = false;
        isLoaded = false;
        removeAllViews();
    }

    public static final class AdConfig {
        public AdType adType;
        public int width;
        public int height;
    }

    public static final class BannerConfig {
        public final BannerInfo bannerInfo = new BannerInfo();
        public int width;
        public int height;
    }
}
