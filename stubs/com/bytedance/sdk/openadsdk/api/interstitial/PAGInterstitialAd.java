// Stand-in for Pangle (com.bytedance.sdk.openadsdk), not served by any registry here:
// an interstitial. Every load reports no fill through onError, unless a test called
// StubAds.fillNext(PANGLE); a filled one shows the plain placeholder and reports it shown, then
// dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StubAds;

public final class PAGInterstitialAd {
    /** The code a load reports when no ad is available. */
    private static final int NO_FILL = 20001;

    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd() {}

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        boolean fill = StubAds.takeFill(StubAds.Network.PANGLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onAdLoaded(new PAGInterstitialAd());
            else listener.onError(NO_FILL, "no fill");
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGInterstitialAdInteractionListener l = listener;
        StubAds.showPlaceholder(activity, "Ad", () -> {
            if (l != null) l.onAdDismissed();
        });
        if (l != null) l.onAdShowed();
    }
}
