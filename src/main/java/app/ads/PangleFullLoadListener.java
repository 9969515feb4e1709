package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.callenia.audio.util.ALog;

import app.util.ListenerEntry;

/**
 * Load result of one Pangle interstitial request: a loaded ad is shown at once in the activity of
 * the request, with PangleInterstitialListener reporting its events; a failed load is reported to
 * the provider's listeners under the provider's current request.
 */
public final class PangleFullLoadListener implements PAGInterstitialAdLoadListener {
    public final PangleAdProvider provider;
    public final PangleRequestType requestType;
    public final Activity activity;

    public PangleFullLoadListener(PangleAdProvider provider, PangleRequestType requestType, Activity activity) {
        this.provider = provider;
        this.requestType = requestType;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        ALog.i(PangleFullLoadListener.class.getSimpleName(), "[AdMob] Pangle onAdLoaded() : " + requestType, true);
        ad.setAdInteractionListener(new PangleInterstitialListener(provider, requestType));
        if (activity != null) {
            ad.show(activity);
        }
    }

    @Override
    public void onError(int code, String message) {
        ALog.e(PangleFullLoadListener.class.getSimpleName(), "[AdMob] Pangle onError() : " + requestType + " " + code + " " + message, true);
        for (ListenerEntry entry : provider.listeners) {
            AdType current = provider.currentRequest;
            if (current != null) {
                entry.callback.onAdFailed(current);
            }
        }
    }
}
