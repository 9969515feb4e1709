// Stand-in for Pangle (com.bytedance.sdk.openadsdk), not served by any registry here:
// told how an interstitial load ended.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
