package com.dravedor.sdk.obtero.v3;

import android.view.View;

/**
 * The privacy dialog's deny button: nothing is stored, and the banner request ends without a
 * banner.
 */
public class PrivacyDenyListener implements View.OnClickListener {
    public final OfferwallBuilder builder;
    public final OfferwallBuilder.OnRequestBannerListener listener;

    public PrivacyDenyListener(OfferwallBuilder builder, OfferwallBuilder.OnRequestBannerListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onResult(false, "privacy denied", null);
    }
}
