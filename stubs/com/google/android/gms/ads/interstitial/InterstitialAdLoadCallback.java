// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// the load callback that InterstitialAd.load is handed.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
