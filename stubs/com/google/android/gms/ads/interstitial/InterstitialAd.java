// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// a full-screen ad. Every load reports no fill unless a test called StubAds.fillNext(ADMOB).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import standin.FullScreenAdBase;

public final class InterstitialAd extends FullScreenAdBase {
    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super InterstitialAd> callback) {
        answer(new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        showPlaceholder(activity, null);
    }
}
