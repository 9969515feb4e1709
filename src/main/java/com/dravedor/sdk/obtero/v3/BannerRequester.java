package com.dravedor.sdk.obtero.v3;

import android.app.Activity;

/**
 * Requests one banner of the given OfferwallBuilder type. The banner address is one of the SDK's
 * encrypted constants, which read as "" here (see CipherUtils), so every request ends without a
 * banner: the listener hears (false, "no fill", null) on the activity's UI thread.
 */
public class BannerRequester {
    public final Activity activity;
    public final String appUniqKey;

    public BannerRequester(Activity activity, String appUniqKey) {
        this.activity = activity;
        this.appUniqKey = appUniqKey;
    }

    public void request(int adType, OfferwallBuilder.OnRequestBannerListener listener) {
        activity.runOnUiThread(() -> listener.onResult(false, "no fill", null));
    }
}
