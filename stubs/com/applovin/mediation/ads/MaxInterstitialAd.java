// Stand-in for AppLovin MAX (com.applovin), not served by any registry here:
// a full-screen ad. Every load reports no fill through onAdLoadFailed, unless a test called
// StubAds.fillNext(APPLOVIN); a filled ad shows the plain placeholder and reports it displayed,
// then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.StubAds;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;
    private final MaxAd ad = new MaxAd() {};

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which requests an ad over the network, this stub takes fill from
     * StubAds.takeFill and answers on the main looper's next turn.
     */
    public void loadAd() {
        boolean fill = StubAds.takeFill(StubAds.Network.APPLOVIN);
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = fill;
            if (listener == null) return;
            if (fill) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, new Failure(204, "No Fill"));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, new Failure(-23, "Ad not ready"));
            return;
        }
        ready = false;
        StubAds.showPlaceholder(activity, "Ad", () -> {
            if (listener != null) listener.onAdHidden(ad);
        });
        if (listener != null) listener.onAdDisplayed(ad);
    }

    private static final class Failure implements MaxError {
        private final int code;
        private final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return "MaxError{code=" + code + ", message=" + message + "}";
        }
    }
}
