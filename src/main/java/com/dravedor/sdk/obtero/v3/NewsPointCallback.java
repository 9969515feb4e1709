package com.dravedor.sdk.obtero.v3;

import android.app.Activity;
import android.content.Intent;

import com.dravedor.sdk.obtero.v3.activity.NewsContentActivity;

/**
 * Ends the news screen once its points request is answered: saved, the list hears
 * (isSaved, id) with RESULT_OK and drops the item; on an error the message shows and the screen
 * stays.
 */
public class NewsPointCallback {
    public final NewsContentActivity activity;

    public NewsPointCallback(NewsContentActivity activity) {
        this.activity = activity;
    }

    public void onSaved() {
        Intent data = new Intent();
        data.putExtra("isSaved", true);
        data.putExtra("id", activity.adId);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void onError(String message) {
        new MessageHelper(activity, activity.getSupportFragmentManager()).showErrorDialog(message);
    }
}
