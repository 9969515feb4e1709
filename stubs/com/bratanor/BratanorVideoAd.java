// Stand-in for the Bratanor video ad SDK (com.bratanor), not served by any registry here: a view
// that plays a video ad. Every initAd reports no fill through onAdError, unless a test called
// StubAds.fillNext(BRATANOR); then startAd shows a plain placeholder in the view, and closing it
// reports the video complete.
package com.bratanor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONObject;

import standin.StubAds;

public class BratanorVideoAd extends FrameLayout {
    private BratanorVideoAdListener listener;
    private String slotId = "";
    private boolean loaded;

    public BratanorVideoAd(Context context) {
        super(context);
    }

    public void setVolume(int volume) {}

    /** config is the JSON the caller builds; its adslotid names the slot in the callbacks. */
    public void initAd(String config, BratanorVideoAdListener listener) {
        this.listener = listener;
        try {
            slotId = new JSONObject(config).optString("adslotid");
        } catch (Exception e) {
            slotId = "";
        }
        boolean fill = StubAds.takeFill(StubAds.Network.BRATANOR);
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fill;
            if (fill) listener.onAdLoaded(slotId);
            else listener.onAdError(slotId, "no fill");
        });
    }

    public void startAd() {
        if (!loaded) return;
        loaded = false;
        StubAds.showPlaceholder(this, "Video ad", () -> {
            if (listener != null) listener.onAdVideoComplete(slotId);
        });
        if (listener != null) listener.onAdVideoStarted(slotId);
    }

    public void stopAd() {
        loaded = false;
        removeAllViews();
    }

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() {
        stopAd();
        listener = null;
    }

    public interface BratanorVideoAdListener {
        void onAdLoaded(String adId);

        void onAdError(String adId, String detail);

        void onAdClickThru(String adId, String url);

        void onAdSkiped(String adId);

        void onAdStoped(String adId);

        void onAdVideoStarted(String adId);

        void onAdVideoFirstQuartile(String adId);

        void onAdVideoMidpoint(String adId);

        void onAdVideoThirdQuartile(String adId);

        void onAdVideoComplete(String adId);

        void onAdVideoProgress(String adId);

        void onAdSkippableStateChange(String adId);
    }
}
