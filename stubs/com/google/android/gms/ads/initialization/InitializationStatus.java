// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served by any registry here:
// the status handed to the initialization listener; no adapter is started here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    @Override
    public String toString() {
        return "InitializationStatus(stand-in, no adapters)";
    }
}
