// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// why a load failed; here always "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The code a load reports when no ad is available. */
    static final int NO_FILL = 3;

    private final ResponseInfo responseInfo;

    public LoadAdError(ResponseInfo responseInfo) {
        super(NO_FILL, "No fill.");
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
