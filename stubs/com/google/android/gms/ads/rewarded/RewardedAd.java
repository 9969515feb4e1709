// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// a full-screen ad that grants a reward when watched. Every load reports no fill unless a test
// called StubAds.fillNext(ADMOB); closing a filled one reports the reward earned, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import standin.FullScreenAdBase;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAdBase {
    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super RewardedAd> callback) {
        answer(new RewardedAd(), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder(activity, () -> listener.onUserEarnedReward(new RewardItem() {}));
    }
}
