/*
 * Closes the offerwall screen on click by finishing its activity, which returns the user to the
 * previous screen on the back stack.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;

import com.dravedor.sdk.obtero.v2.activity.OfferwallActivity;

public class CloseClickListener implements View.OnClickListener {


    public final OfferwallActivity activity;

    public CloseClickListener(OfferwallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
