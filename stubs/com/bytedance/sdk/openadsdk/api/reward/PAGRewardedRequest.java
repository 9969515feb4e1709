// Stand-in for Pangle (com.bytedance.sdk.openadsdk), not served by any registry here:
// a rewarded-ad request; it carries nothing here.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
