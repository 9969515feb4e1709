// Stand-in for Pangle (com.bytedance.sdk.openadsdk), not served by any registry here:
// told what happens to a shown interstitial.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
