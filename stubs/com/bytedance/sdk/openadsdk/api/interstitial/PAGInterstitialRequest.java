// Stand-in for Pangle (com.bytedance.sdk.openadsdk), not served by any registry here:
// an interstitial request; it carries nothing here.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
