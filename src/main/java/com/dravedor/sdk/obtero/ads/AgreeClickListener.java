/*
 * Records the user's consent under the "agree" preference and then asks the offerwall screen to
 * fetch the Google ID, so the saved flag is in place before that lookup runs.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;

import com.dravedor.sdk.obtero.v2.activity.OfferwallActivity;

public class AgreeClickListener implements View.OnClickListener {


    public final OfferwallActivity activity;

    public AgreeClickListener(OfferwallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        AdbcUtils.saveBoolean(activity, "agree", true);
        activity.getGoogleId();
    }
}
