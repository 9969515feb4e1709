// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// what one ad source answered.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;
    private final AdError adError;

    public AdapterResponseInfo(String adSourceName, AdError adError) {
        this.adSourceName = adSourceName;
        this.adError = adError;
    }

    public String getAdSourceName() { return adSourceName; }

    /** Why this source did not fill, or null when it did. */
    public AdError getAdError() { return adError; }
}
