package com.google.android.gms.internal.ads;

/** A failure callback that R8 merged into NStationOffer's class. No app code calls it. */
public interface c60 {
    void q(Throwable error);
}
