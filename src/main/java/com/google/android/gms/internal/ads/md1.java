package com.google.android.gms.internal.ads;

import app.participation.CampaignType;

/** Which NStation view made the latest offer server request (the offerwall sets it on each show). */
public final class md1 {
    public static CampaignType a;

    private md1() {
    }
}
