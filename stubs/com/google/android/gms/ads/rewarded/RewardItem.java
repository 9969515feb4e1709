// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// the reward a rewarded ad grants; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
