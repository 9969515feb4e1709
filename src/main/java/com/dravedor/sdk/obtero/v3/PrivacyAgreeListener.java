/*
 * Handles the agree button of the privacy dialog: it stores "agree" as true through AppInfo, the
 * key requestBanner checks, before requesting a fragment banner (type 4) with the builder's
 * appUniqKey.
 */
package com.dravedor.sdk.obtero.v3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class PrivacyAgreeListener implements View.OnClickListener {
    public final OfferwallBuilder builder;
    public final FragmentActivity activity;
    public final OfferwallBuilder.OnRequestBannerListener listener;
    public PrivacyAgreeListener(OfferwallBuilder builder, FragmentActivity activity, OfferwallBuilder.OnRequestBannerListener listener) {
        this.builder = builder;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        AppInfo.saveBoolean(this.activity, "agree", true);
        BannerRequester requester = new BannerRequester(activity, builder.appUniqKey);
        requester.request(4, listener);
    }
}
