/*
 * Shows that a news save failed. It hides the progress indicator and info text, puts the
 * save-failure string in the counter text, and opens an error dialog with the message, which may
 * be null.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;

import com.dravedor.sdk.obtero.v2.activity.NewsContentActivity;

public class SaveFailureHandler implements InquirySubmitter.ResponseCallback {

    public final NewsContentActivity activity;

    public SaveFailureHandler(NewsContentActivity activity) {
        this.activity = activity;
    }

    public void onFailure(String message) {
        activity.hideProgress();
        activity.infoText.setVisibility(View.GONE);
        activity.countText.setText(activity.getString(R.string.adbc_gr_news_save_fail));

        activity.showErrorDialog(message);
    }
}
