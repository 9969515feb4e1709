// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// told whether a full-screen ad load filled (onAdLoaded) or not (onAdFailedToLoad).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
