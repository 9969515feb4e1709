// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// told when the user has earned the reward of a rewarded ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
